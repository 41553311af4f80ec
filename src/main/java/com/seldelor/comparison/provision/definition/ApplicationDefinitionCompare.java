/*
 * Compares two ApplicationDefinition model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only the differences. compareObject is the entry point. It
 * records the comparator pair in a shared TwoDimensionalMap so the same pair is not walked twice,
 * then runs one compareAttribute_ method per attribute, and each method adds an entry only when
 * the two sides differ. Scalar attributes become PrimitiveCompareResults. The four array
 * attributes are paired element by element into ArrayCompareResults, using comparators that
 * CompareUtil names and reflection creates. similarObject and hasNotNullAttr are the hooks that
 * this matching code calls on nested comparators.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.WorkflowCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.model.provision.definition.ApplicationDefinition;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.model.workflow.Workflow;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Wraps one ApplicationDefinition as the left side of a comparison. The right side is another
 * ICompare passed to compareObject, and its wrapped object is read through getOriginalObject and
 * cast to ApplicationDefinition. Instances hold no comparison state beyond the wrapped object, so
 * one comparator can be used in many comparisons. Results and the pair memo travel through method
 * arguments instead.
 */
public class ApplicationDefinitionCompare extends ICompare {
	/**
	 * Shared by all instances. The comparison methods log their progress at debug or trace level
	 * and report caught exceptions here at error level instead of throwing them.
	 */
	private static Logger logger = LogFactory.getLogger(ApplicationDefinitionCompare.class);

	/**
	 * Left-hand object of every comparison. It stays null until a constructor or setOriginalObject
	 * supplies one. Most methods cast it to ApplicationDefinition inside a try block and fall back
	 * to a default when that fails; compareObject reads it outside any try block.
	 */
	private ApplicationDefinition originalObject = null;

	/**
	 * Wraps a definition directly. It is the one-step counterpart to the no-argument constructor
	 * followed by setOriginalObject.
	 */
	public ApplicationDefinitionCompare(ApplicationDefinition obj) {
		originalObject = obj;
	}

	/**
	 * Leaves the wrapped object null. Class.newInstance needs a public no-argument constructor,
	 * and the array matching code uses it to create comparators from a class name before calling
	 * setOriginalObject.
	 */
	public ApplicationDefinitionCompare() { }

	/**
	 * Accepts any ModelObject but casts it at once. Passing a model object that is not an
	 * ApplicationDefinition throws ClassCastException here, at the point of assignment. The
	 * reflective matching code calls this immediately after creating each comparator.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ApplicationDefinition) mo;
	}

	/**
	 * Returns the wrapped object typed as ModelObject. Every attribute reader in this class casts
	 * it back to ApplicationDefinition before calling its getters.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects report equal guids. The concrete
	 * comparator class is not checked, so a comparator of another class wrapping an object with
	 * the same guid also counts as equal. A null or non-ICompare argument, a missing wrapped
	 * object, or a null guid on this side raises an exception that is turned into false.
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
	 * Hashes the guid alone, so objects equal under equals share a hash. When the wrapped object
	 * or its guid is missing, the superclass hash is used instead.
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
	 * Produces the comparator class name followed by "of guid:" and the guid, which the matching
	 * code logs for each candidate pair. If the wrapped object is missing, the resulting exception
	 * falls back to the superclass text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two definitions are the same logical definition; array matching uses this to
	 * pair elements before running a full compareObject. defVersion and name must both be set on
	 * both sides and equal by equals. An absent value on either side, a mismatch or any exception
	 * makes the pair not similar. For example, equal defVersion values with names "a" and "b" give
	 * false, and a null argument gives false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;

		// Debug tracing only. A missing wrapped object or guid is logged as an error here, and the
		// attribute checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Holds the verdict. Each later check runs only while it is still false, so the first
		// failing attribute decides the result and later attributes are not read.
		boolean notSimilar = false;

		logger.debug("attribute name: defVersion");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// An unset flag leaves that side null, and the test that follows treats null as
				// not similar, even when both sides lack the attribute.
				if (((ApplicationDefinition)getOriginalObject()).hasDefVersion()) {
					left = ((ApplicationDefinition)getOriginalObject()).getDefVersion();
					logger.debug("left="+left);
				}
				if (((ApplicationDefinition)obj.getOriginalObject()).hasDefVersion()) {
					right = ((ApplicationDefinition)obj.getOriginalObject()).getDefVersion();
					logger.debug("right="+right);
				}
				// Two absent values do not count as a match here. compareAttribute_defVersion
				// differs: there, two absent values produce no difference.
				if ( (left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) notSimilar = true;
				}
			} catch (Exception e) {
				// A failed cast of either wrapped object lands here, as when the other comparator
				// wraps a different model type, and the pair is marked not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");
		// name is checked only when defVersion already matched, under the same rule that an absent
		// name on either side means not similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ApplicationDefinition)getOriginalObject()).hasName()) {
					left = ((ApplicationDefinition)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((ApplicationDefinition)obj.getOriginalObject()).hasName()) {
					right = ((ApplicationDefinition)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if ( (left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares the actions arrays of both definitions and adds one ArrayCompareResults under the
	 * key actions when anything differs. Pairs that CompareUtil.isSameObject accepts are dropped
	 * with no entry. Other pairs accepted by similarObject are compared with compareObject and
	 * kept as match entries when differences are found. Unpaired left elements become left-only
	 * entries and leftover right elements become right-only entries. refMap is passed down so
	 * nested compares share the top-level pair memo. includeDynamic and includeDeep are only
	 * forwarded to nested calls.
	 */
	void compareAttribute_actions(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only for the execution time logged at debug level at the end.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and match entries. It is attached to results only if it
		// ends up non-empty, so identical arrays leave no trace in the output.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A getter that throws leaves its array, and any array not yet read, null. The branches
		// that follow treat a null array exactly like an empty one.
		try {
			if (((ApplicationDefinition)getOriginalObject()).hasActions()) {
				leftArray = ((ApplicationDefinition)getOriginalObject()).getActions();
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasActions()) {
				rightArray = ((ApplicationDefinition)obj.getOriginalObject()).getActions();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // Null and zero-length arrays count alike. When both sides are empty nothing is
            // recorded; when one side is empty, every element of the other side is reported
            // without any matching.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
              // Each right element is wrapped in an ActionCompare only to read the object back for
              // a right-only entry whose left side is null.
              for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight = new ActionCompare((Action) rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
            } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
              // Mirror of the right-only loop: each left element becomes a left-only entry whose
              // right side is null.
              for (int li = 0; li < leftArray.length; li++) {
                compareLeft = new ActionCompare((Action) leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } else {
				logger.debug("actions(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Matched elements are removed from these lists as pairing proceeds. Whatever
				// remains in rightList at the end is reported as right-only.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				int li = 0;
				// Walks the left list from its end, so removing the current element does not shift
				// the indexes still to visit. Example: left [A, B] and right [B2, C], where
				// isSameObject pairs B with B2. B is visited first and both are removed. If A is
				// not similar to C, A becomes left-only. C then remains and is reported
				// right-only.
				for (li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of each element, not its implementation class, decides
					// which comparator and compare case apply.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right scan also runs from the end. It moves down only past dissimilar
					// elements and ends at the first same or similar partner.
					int ri = rightList.size()-1;
					while (ri >= 0 ) {
						Object right = rightList.get(ri);

						// Pairs that CompareUtil reports as the same object are removed from both
						// lists and produce no entry at all. No comparator is created for them.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(actionssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The third argument names the array's declared element type. In the
							// returned map, the key is the compare case and the value is the
							// comparator class name used for both sides. Only the first key from
							// the key set is read.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.provision.definition.Action");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = (String)(compareClassInfo.get(compareCase));
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both elements get the same comparator class, so similarObject and
							// compareObject run on matching types. The class must have a public
							// no-argument constructor for newInstance to succeed.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(actions leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairing depends on the chosen comparator's similarObject, not on the
							// one in this class. A dissimilar pair only moves the right index
							// down, and the left element waits for a later candidate.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute actions");
								// refMap lets a pair that is already being compared further up the
								// call chain return at once instead of being compared again.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result means every attribute compared equal under the
								// shared comparator. The switch then checks whether the two
								// elements still differ in model type, which that comparator
								// cannot see.
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
										// Same model type on both sides, so equal attributes mean
										// no entry is needed.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left type is the supertype. The right element is checked
										// with the comparator for its own interface. If
										// hasNotNullAttr finds any attribute set, the pair is
										// recorded as a match with an extra Object Class Type
										// entry holding both interface names.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Otherwise climbs the right interface's parents
												// toward the left interface, checking each
												// intermediate interface's comparator the same way.
												// sClass is reassigned for every interface examined,
												// so the next pass of the while loop reads the
												// parents of the last interface visited. The walk
												// stops on reaching the left interface, on finding a
												// set attribute, or at the end of a level with no
												// subtype of the left interface.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left interface means no intermediate
														// type carried a set attribute. A warning is logged
														// and no entry is made.
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Only interfaces that are still subtypes of the
														// left interface get their comparator checked.
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// The stop condition is tested only at the last
															// interface of the level, so a level whose earlier
															// entries are not subtypes can still continue upward
															// through a later one.
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														// A set attribute found at this step records the
														// type difference once and ends both loops.
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										// Mirror of case 2 with the sides swapped. The left
										// element holds the subtype, so its own comparator is
										// checked first and its interface parents are climbed
										// toward the right interface.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The walk starts at the left element's interface.
												// rootCls is loaded by name from the right interface
												// so isAssignableFrom can test each step.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Only subtypes of the right interface get a
														// comparator check, using the comparator named for
														// that intermediate interface.
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										case 4:
											// Sibling types. Each side is checked with the
											// comparator for its own interface, left first. The
											// type entry is recorded if either check finds a set
											// attribute; if neither does, only a warning is
											// logged.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// The right comparator is created only when the left
												// element showed no set attribute.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										// Cases 5 and 6 only log warnings. The pair is still
										// removed from both lists afterward without any entry.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								} else {
									// Attribute differences were found, so the nested result is
									// kept as a match entry and no type check is made.
									arrayCmp.addNestedResultsMatch(r);
								}

								// Every similar pair is removed from both lists whether or not an
								// entry was recorded, so each right element takes part in at most
								// one pairing.
								logger.debug("(actionssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								ri--;
							}
						}
					}
					// A left element with no same or similar partner becomes a left-only entry. It
					// stays in leftList, which is harmless because the walk only moves to lower
					// indexes.
					if (!matchFound) {
						compareLeft = new ActionCompare((Action) left);
						logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(actions) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Anything still in rightList had no partner. These elements are added as
				// right-only entries from the highest index down.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  	compareRight = new ActionCompare((Action)rightList.get(ri));
				  	logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception partway through, for example from Class.forName with an unknown class
			// name, ends matching for this attribute only. Entries already added are kept and
			// attached below.
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("actions", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for actions(com.seldelor.comparison.provision.definition.ActionCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Reports a defVersion difference only when exactly one side has a value, or both have values
	 * that differ by equals. The has-flag decides presence, so a flagged but null value counts as
	 * absent. Example: a left value v with an unflagged right records PrimitiveCompareResults(v,
	 * null); equal values on both sides record nothing.
	 */
	void compareAttribute_defVersion(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasDefVersion()) {
				left = ((ApplicationDefinition)getOriginalObject()).getDefVersion();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasDefVersion()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getDefVersion();
				logger.debug("right="+right);
			}

			// Both absent means no difference, unlike similarObject, which rejects this case.
			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("defVersion", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("defVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = defVersion");
					results.addNestedResults("defVersion", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// A failed cast or getter drops this attribute silently apart from the log. The other
			// attribute methods still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the moduleDefinitions arrays with the same pairing steps as
	 * compareAttribute_actions and files differences under the key moduleDefinitions. One-sided
	 * elements are wrapped in ModuleDefinitionCompare. The ModuleDefinition interface name is the
	 * base type passed to getCompareClassInfo, so nested module definitions are compared by
	 * whichever comparator class that lookup names.
	 */
	void compareAttribute_moduleDefinitions(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If the left getter throws, the right array is never read. Both then stay null and the
		// attribute records nothing.
		try {
			if (((ApplicationDefinition)getOriginalObject()).hasModuleDefinitions()) {
				leftArray = ((ApplicationDefinition)getOriginalObject()).getModuleDefinitions();
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasModuleDefinitions()) {
				rightArray = ((ApplicationDefinition)obj.getOriginalObject()).getModuleDefinitions();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // Empty left with a non-empty right is the only path to right-only entries without
            // matching; the next branch is its mirror and gives left-only entries.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
              for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight = new ModuleDefinitionCompare((ModuleDefinition) rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
            } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
              for (int li = 0; li < leftArray.length; li++) {
                compareLeft = new ModuleDefinitionCompare((ModuleDefinition) leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } else {
				logger.debug("moduleDefinitions(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Each list shrinks as pairs are found, so the final size of rightList equals the
				// number of right-only entries added afterward.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				int li = 0;
				// Each left element is tried against every right element still unmatched, so the
				// work grows with the product of the sizes. For example, 20 left and 30 right
				// module definitions mean up to 600 candidate pairs.
				for (li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri = rightList.size()-1;
					while (ri >= 0 ) {
						Object right = rightList.get(ri);

						// Same-object pairs skip comparator creation entirely, which keeps
						// unchanged elements cheap.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(moduleDefinitionssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The lookup returns one comparator name for both sides even when
							// their interfaces differ. compareCase records how the two interfaces
							// relate.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.provision.definition.ModuleDefinition");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = (String)(compareClassInfo.get(compareCase));
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(moduleDefinitions leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairing uses the similarObject of the comparator class the lookup
							// chose, so that class's identity rule decides which module
							// definitions line up.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute moduleDefinitions");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase is one of the values named in the debug messages
									// of the cases. Any other value falls to default and records
									// nothing.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Climbing starts at the right element's interface.
												// rootCls is loaded by name from the left interface
												// so each parent can be tested with
												// isAssignableFrom.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Mirror climb from the left element's interface
												// toward the right interface, checking comparators
												// of intermediate subtypes.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										// Left is checked first; the right comparator is created
										// only when the left finds nothing set.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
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
										default:
											break;
									}
								} else {
									// Nested module definition differences are kept as a single
									// match entry holding the full nested result.
									arrayCmp.addNestedResultsMatch(r);
								}

								logger.debug("(moduleDefinitionssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								ri--;
							}
						}
					}
					// A module definition with no partner on the right is wrapped in
					// ModuleDefinitionCompare only to read it back for the left-only entry.
					if (!matchFound) {
						compareLeft = new ModuleDefinitionCompare((ModuleDefinition) left);
						logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(moduleDefinitions) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Leftover right elements are added from the highest index down.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  	compareRight = new ModuleDefinitionCompare((ModuleDefinition)rightList.get(ri));
				  	logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception ends matching for moduleDefinitions only. Entries collected so far in
			// arrayCmp are still attached.
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("moduleDefinitions", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for moduleDefinitions(com.seldelor.comparison.provision.definition.ModuleDefinitionCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Same presence and equality rules as defVersion, reported under name. similarObject also
	 * reads name, but there two absent names mean not similar, while here they mean no difference.
	 */
	void compareAttribute_name(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasName()) {
				left = ((ApplicationDefinition)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasName()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the parameters arrays with the same pairing steps as compareAttribute_actions and
	 * files differences under the key parameters. ParameterCompare wraps one-sided elements, and
	 * the Parameter interface name is the base type given to the comparator lookup.
	 */
	void compareAttribute_parameters(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((ApplicationDefinition)getOriginalObject()).hasParameters()) {
				leftArray = ((ApplicationDefinition)getOriginalObject()).getParameters();
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasParameters()) {
				rightArray = ((ApplicationDefinition)obj.getOriginalObject()).getParameters();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // A null or empty parameters array on both sides records nothing; one empty side
            // reports the other side in full.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
              for (int ri = 0; ri < rightArray.length; ri++) {
				compareRight = new ParameterCompare((Parameter) rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
            } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
              for (int li = 0; li < leftArray.length; li++) {
				compareLeft = new ParameterCompare((Parameter) leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } else {
				logger.debug("parameters(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Both lists start as the full element sequences, and matched pairs are removed as
				// they are found.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				int li = 0;
				for (li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri = rightList.size()-1;
					while (ri >= 0 ) {
						Object right = rightList.get(ri);

						// Parameters that CompareUtil treats as the same object need no comparator
						// and leave no entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(parameterssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Parameter is the base type for the lookup. The returned comparator
							// class is created twice so each side has its own instance.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.provision.definition.Parameter");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = (String)(compareClassInfo.get(compareCase));
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(parameters leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Only pairs accepted by the chosen comparator's similarObject are
							// compared in depth; the others move the right index down.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute parameters");
								// Nested compares share refMap, so a parameter pair already under
								// comparison returns an empty result at once.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty nested result still passes through the type check,
								// because a subtype parameter can carry extra attributes the
								// shared comparator does not read.
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Climbs from the right parameter's interface toward
												// the left one until a set attribute, the left
												// interface itself, or a level with no subtype ends
												// the walk.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Climbs from the left parameter's interface toward
												// the right one under the same stop rules.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										// Sibling parameter types are checked side by side, left
										// before right.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										// The null-case warning records nothing; the pair is still
										// removed as matched.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								} else {
									arrayCmp.addNestedResultsMatch(r);
								}

								logger.debug("(parameterssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								ri--;
							}
						}
					}
					// A parameter with no partner becomes a left-only entry built through
					// ParameterCompare.
					if (!matchFound) {
						compareLeft = new ParameterCompare((Parameter) left);
						logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(parameters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Unmatched right parameters are added as right-only entries.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  	compareRight = new ParameterCompare((Parameter)rightList.get(ri));
				  	logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure here affects only the parameters entry. The later attribute methods still
			// run from compareObject.
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("parameters", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for parameters(com.seldelor.comparison.provision.definition.ParameterCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares the workflows arrays with the same pairing steps as compareAttribute_actions and
	 * files differences under the key workflows. One-sided elements are wrapped in WorkflowCompare
	 * from the workflow package, and the Workflow interface name is the base type given to the
	 * comparator lookup.
	 */
	void compareAttribute_workflows(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((ApplicationDefinition)getOriginalObject()).hasWorkflows()) {
				leftArray = ((ApplicationDefinition)getOriginalObject()).getWorkflows();
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasWorkflows()) {
				rightArray = ((ApplicationDefinition)obj.getOriginalObject()).getWorkflows();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // Null and empty workflow arrays are handled alike, so only non-empty arrays on both
            // sides reach the matching branch.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
              for (int ri = 0; ri < rightArray.length; ri++) {
				compareRight = new WorkflowCompare((Workflow) rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
            } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
              for (int li = 0; li < leftArray.length; li++) {
				compareLeft = new WorkflowCompare((Workflow) leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } else {
				logger.debug("workflows(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Workflow elements are matched on these lists; the model's arrays are only read.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				int li = 0;
				for (li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri = rightList.size()-1;
					while (ri >= 0 ) {
						Object right = rightList.get(ri);

						// Workflows that isSameObject accepts are dropped from both lists with no
						// entry and no comparator.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(workflowssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The lookup is made per candidate pair, since the interface of each
							// right workflow can differ.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.workflow.Workflow");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = (String)(compareClassInfo.get(compareCase));
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(workflows leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairing follows the similarObject of the comparator class named for
							// the pair.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute workflows");
								// The nested result is filled by that comparator's compareObject.
								// Any refMap entry for the pair short-circuits it.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Climbs the right workflow's interface parents
												// toward the left interface, testing comparators of
												// intermediate subtypes for set attributes.
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												// Climbs the left workflow's interface parents
												// toward the right interface under the same stop
												// rules.
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} // for
												} // while
											} // else NOT diff
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											// Sibling workflow types: a set attribute on either
											// side records the Object Class Type entry.
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// Unsupported type relations are logged; the pair still
										// counts as matched and is removed.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								} else {
									arrayCmp.addNestedResultsMatch(r);
								}

								logger.debug("(workflowssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								ri--;
							}
						}
					}
					// A workflow with no partner becomes a left-only entry built through
					// WorkflowCompare.
					if (!matchFound) {
						compareLeft = new WorkflowCompare((Workflow) left);
						logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(workflows) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Right workflows left over are added as right-only entries from the highest index
				// down.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  	compareRight = new WorkflowCompare((Workflow)rightList.get(ri));
				  	logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The workflows entry appears only when at least one element difference was collected.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("workflows", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for workflows(com.seldelor.comparison.workflow.WorkflowCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes only from the has-flags. When both are set, the getter results are compared
	 * by their stored text, and the raw getter values go into the result.
	 */
	void compareAttribute_XA(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// Only the flags are read first, so getXA is never called when both flags are clear.
			boolean left = ((ApplicationDefinition)getOriginalObject()).hasXA();
			boolean right = ((ApplicationDefinition)obj.getOriginalObject()).hasXA();

			if ( !left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApplicationDefinition)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDefinition)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((ApplicationDefinition)getOriginalObject()).getXA()).equals(String.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getXA()))) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDefinition)getOriginalObject()).getXA(), ((ApplicationDefinition)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as XA: has-flags give presence and stored text decides the difference when both are set.
	 */
	void compareAttribute_XD(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// With a single flag set, only that side's getXD is called; the other side's value is
			// never read.
			boolean left = ((ApplicationDefinition)getOriginalObject()).hasXD();
			boolean right = ((ApplicationDefinition)obj.getOriginalObject()).hasXD();

			if ( !left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApplicationDefinition)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDefinition)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((ApplicationDefinition)getOriginalObject()).getXD()).equals(String.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getXD()))) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDefinition)getOriginalObject()).getXD(), ((ApplicationDefinition)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equality rules as defVersion, reported under addressScope.
	 */
	void compareAttribute_addressScope(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasAddressScope()) {
				left = ((ApplicationDefinition)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive int attribute: presence comes only from hasAdminState, values are compared with !=
	 * and boxed with Integer.valueOf for the result. Example: left 1 and right 3 record (1, 3);
	 * left 1 with the right flag clear records (1, null).
	 */
	void compareAttribute_adminState(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ApplicationDefinition)getOriginalObject()).hasAdminState();
			boolean right = ((ApplicationDefinition)obj.getOriginalObject()).hasAdminState();

			if ( !left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApplicationDefinition)getOriginalObject()).getAdminState()), null));
				} else if (((ApplicationDefinition)getOriginalObject()).getAdminState() != ((ApplicationDefinition)obj.getOriginalObject()).getAdminState()) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApplicationDefinition)getOriginalObject()).getAdminState()), Integer.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same int handling as adminState, reported under bidiFlag. Two flagged values equal as ints
	 * record nothing.
	 */
	void compareAttribute_bidiFlag(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ApplicationDefinition)getOriginalObject()).hasBidiFlag();
			boolean right = ((ApplicationDefinition)obj.getOriginalObject()).hasBidiFlag();

			if ( !left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ApplicationDefinition)getOriginalObject()).getBidiFlag()), null));
				} else if (((ApplicationDefinition)getOriginalObject()).getBidiFlag() != ((ApplicationDefinition)obj.getOriginalObject()).getBidiFlag()) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ApplicationDefinition)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued with a has-flag. It follows the defVersion rules and is reported under
	 * bidiFormat.
	 */
	void compareAttribute_bidiFormat(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasBidiFormat()) {
				left = ((ApplicationDefinition)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as defVersion, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasCmdbSource()) {
				left = ((ApplicationDefinition)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has-flag is consulted. Both getters are read directly, so presence means a non-null
	 * value, and two nulls record nothing.
	 */
	void compareAttribute_createdBy(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ApplicationDefinition)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((ApplicationDefinition)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-gated like defVersion; the values are compared with equals and reported under
	 * description.
	 */
	void compareAttribute_description(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasDescription()) {
				left = ((ApplicationDefinition)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasDescription()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as defVersion, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasHierarchyDomain()) {
				left = ((ApplicationDefinition)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as defVersion, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasHierarchyType()) {
				left = ((ApplicationDefinition)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as defVersion, reported under label.
	 */
	void compareAttribute_label(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasLabel()) {
				left = ((ApplicationDefinition)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasLabel()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without any has-flag, so a null getter value is the only form of
	 * absence.
	 */
	void compareAttribute_lastModifiedBy(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ApplicationDefinition)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((ApplicationDefinition)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Primitive long attribute: presence comes from hasLastStoredTime, values are compared with !=
	 * and boxed with Long.valueOf for the result.
	 */
	void compareAttribute_lastStoredTime(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ApplicationDefinition)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ApplicationDefinition)obj.getOriginalObject()).hasLastStoredTime();

			if ( !left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ApplicationDefinition)getOriginalObject()).getLastStoredTime()), null));
				} else if (((ApplicationDefinition)getOriginalObject()).getLastStoredTime() != ((ApplicationDefinition)obj.getOriginalObject()).getLastStoredTime()) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ApplicationDefinition)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ApplicationDefinition)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as defVersion, reported under locationTag.
	 */
	void compareAttribute_locationTag(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasLocationTag()) {
				left = ((ApplicationDefinition)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as defVersion, reported under sourceToken.
	 */
	void compareAttribute_sourceToken(ApplicationDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ApplicationDefinition)getOriginalObject()).hasSourceToken()) {
				left = ((ApplicationDefinition)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((ApplicationDefinition)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ApplicationDefinition)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if ( (left == null) && (right == null) ) {
			} else {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a comparison with an empty TwoDimensionalMap, so pairs memoised by earlier calls do
	 * not carry over.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares every attribute of the two wrapped definitions and returns one ObjectCompareResults
	 * whose nested entries are the differences; an empty result means none were found. refMap maps
	 * each comparator pair already under comparison to its result object, and nested array
	 * compares add to it.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These calls sit outside any try block, so whatever they throw reaches the caller instead
		// of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap, including one still in progress higher up a nested compare,
		// returns a new empty result instead of the stored one. This keeps a pair reached again
		// through nested compares from being walked a second time.
		if (refMap.get((ICompare)this,(ICompare)o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Return values are discarded. Both calls run before any attribute getter is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// The pair is registered before the attribute methods run, so nested compares that reach
		// the same pair return early.
		refMap.put((ICompare)this,(ICompare)o, results);

		ApplicationDefinitionCompare obj = null;
		// A right-hand comparator of another class cannot supply an ApplicationDefinition, so the
		// result is returned with no attribute entries.
		try {
			obj = (ApplicationDefinitionCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Entries are added in this call order. Each method only adds to results and catches its
		// own exceptions, so one failing attribute does not stop the rest.
		compareAttribute_actions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_defVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_moduleDefinitions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_parameters(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_workflows(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Returns true as soon as any attribute is set and non-null, or, for the four arrays, set with
	 * at least one element; otherwise it returns false. The array matching code calls it on a
	 * subtype's comparator, after a pair compared equal under a shared comparator, to decide
	 * whether to record an Object Class Type difference.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (ApplicationDefinition)this.getOriginalObject());
		try {
			// Arrays count only when flagged and non-empty, so a flagged zero-length array is
			// passed over.
			if (((ApplicationDefinition)this.getOriginalObject()).hasActions()) {
				logger.trace("actions=" + ((ApplicationDefinition)this.getOriginalObject()).getActions());
				logger.trace("actions array length=" + (((ApplicationDefinition)this.getOriginalObject()).getActions() == null ? null : ((ApplicationDefinition)this.getOriginalObject()).getActions().length));
				if ( (((ApplicationDefinition)this.getOriginalObject()).getActions() != null) &&
				     (((ApplicationDefinition)this.getOriginalObject()).getActions().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("actions is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasDefVersion()) {
				logger.trace("defVersion=" + ((ApplicationDefinition)this.getOriginalObject()).getDefVersion());
				if (((ApplicationDefinition)this.getOriginalObject()).getDefVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("defVersion is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasModuleDefinitions()) {
				logger.trace("moduleDefinitions=" + ((ApplicationDefinition)this.getOriginalObject()).getModuleDefinitions());
				logger.trace("moduleDefinitions array length=" + (((ApplicationDefinition)this.getOriginalObject()).getModuleDefinitions() == null ? null : ((ApplicationDefinition)this.getOriginalObject()).getModuleDefinitions().length));
				if ( (((ApplicationDefinition)this.getOriginalObject()).getModuleDefinitions() != null) &&
				     (((ApplicationDefinition)this.getOriginalObject()).getModuleDefinitions().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("moduleDefinitions is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((ApplicationDefinition)this.getOriginalObject()).getName());
				if (((ApplicationDefinition)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasParameters()) {
				logger.trace("parameters=" + ((ApplicationDefinition)this.getOriginalObject()).getParameters());
				logger.trace("parameters array length=" + (((ApplicationDefinition)this.getOriginalObject()).getParameters() == null ? null : ((ApplicationDefinition)this.getOriginalObject()).getParameters().length));
				if ( (((ApplicationDefinition)this.getOriginalObject()).getParameters() != null) &&
				     (((ApplicationDefinition)this.getOriginalObject()).getParameters().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("parameters is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasWorkflows()) {
				logger.trace("workflows=" + ((ApplicationDefinition)this.getOriginalObject()).getWorkflows());
				logger.trace("workflows array length=" + (((ApplicationDefinition)this.getOriginalObject()).getWorkflows() == null ? null : ((ApplicationDefinition)this.getOriginalObject()).getWorkflows().length));
				if ( (((ApplicationDefinition)this.getOriginalObject()).getWorkflows() != null) &&
				     (((ApplicationDefinition)this.getOriginalObject()).getWorkflows().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("workflows is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ApplicationDefinition)this.getOriginalObject()).getXA());
				if (((ApplicationDefinition)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ApplicationDefinition)this.getOriginalObject()).getXD());
				if (((ApplicationDefinition)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ApplicationDefinition)this.getOriginalObject()).getAddressScope());
				if (((ApplicationDefinition)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// Primitive attributes count from their flag alone, whatever the value, so a flagged
			// adminState of 0 returns true.
			if (((ApplicationDefinition)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ApplicationDefinition)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ApplicationDefinition)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ApplicationDefinition)this.getOriginalObject()).getBidiFormat());
				if (((ApplicationDefinition)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ApplicationDefinition)this.getOriginalObject()).getCmdbSource());
				if (((ApplicationDefinition)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no flag check. A non-null getter value is enough.
			logger.trace("createdBy=" + ((ApplicationDefinition)this.getOriginalObject()).getCreatedBy());
			if (((ApplicationDefinition)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ApplicationDefinition)this.getOriginalObject()).getDescription());
				if (((ApplicationDefinition)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ApplicationDefinition)this.getOriginalObject()).getHierarchyDomain());
				if (((ApplicationDefinition)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ApplicationDefinition)this.getOriginalObject()).getHierarchyType());
				if (((ApplicationDefinition)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ApplicationDefinition)this.getOriginalObject()).getLabel());
				if (((ApplicationDefinition)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is likewise read without a flag.
			logger.trace("lastModifiedBy=" + ((ApplicationDefinition)this.getOriginalObject()).getLastModifiedBy());
			if (((ApplicationDefinition)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts from its flag alone, like the other primitives.
			if (((ApplicationDefinition)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ApplicationDefinition)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ApplicationDefinition)this.getOriginalObject()).getLocationTag());
				if (((ApplicationDefinition)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationDefinition)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ApplicationDefinition)this.getOriginalObject()).getSourceToken());
				if (((ApplicationDefinition)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
		// Reaching the catch means no earlier attribute returned true, so an exception always
		// yields false.
		logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
