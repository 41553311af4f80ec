/*
 * Compares two application deployment plans attribute by attribute and collects each difference
 * into an ObjectCompareResults tree. Each wrapper holds one plan as its original object.
 * compareObject on the left wrapper takes the right wrapper, registers the pair in refMap, then
 * calls one compareAttribute_ method per attribute in a fixed order, and each method adds a nested
 * entry only when the two sides differ. Scalar attributes become PrimitiveCompareResults, the
 * moduleMappings array is paired element by element into an ArrayCompareResults, and workflow
 * references are compared through compare wrappers built by reflection. similarObject and
 * hasNotNullAttr serve callers that pair or weigh wrappers of this type.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ApplicationDeploymentPlan for the ICompare framework. equals, hashCode and toString
 * take their identity from the wrapped plan's guid rather than from the wrapper itself, so two
 * separate wrappers around plans with the same guid behave as one key.
 */
public class ApplicationDeploymentPlanCompare extends ICompare {
	/**
	 * One logger is shared by every instance. Debug and trace calls report each attribute read and
	 * each recorded difference. Exceptions caught in the compare and attribute methods are only
	 * reported here and are not rethrown, so the log is the only place such failures show up.
	 */
	static private Logger logger = LogFactory.getLogger(ApplicationDeploymentPlanCompare.class);

	/**
	 * The plan being wrapped. It stays null until a constructor or setOriginalObject supplies one.
	 * Every comparison reads both sides through getOriginalObject and casts the result to
	 * ApplicationDeploymentPlan, so a null here turns into exceptions that are either caught and
	 * logged or thrown out of the method, depending on where the read happens.
	 */
	private ApplicationDeploymentPlan originalObject = null;

	public ApplicationDeploymentPlanCompare(ApplicationDeploymentPlan originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument form lets the class be created through Class.newInstance, which this file
	 * does for other compare wrappers. setOriginalObject must then be called before any
	 * comparison, or every read of the original object sees null.
	 */
	public ApplicationDeploymentPlanCompare() {
	}

	/**
	 * The cast ties the wrapper to ApplicationDeploymentPlan. Passing any other ModelObject throws
	 * ClassCastException here, before anything is stored, so the field never holds a model object
	 * of another type.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ApplicationDeploymentPlan)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects report equal guids. The other side may be
	 * any ICompare subclass, not only this one. Any failure gives false: o is null or not an
	 * ICompare, either original object is null, or this side's guid is null. Each of these throws
	 * inside the try and lands in the catch.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Uses the guid's hash so that it agrees with equals. When the original object or its guid is
	 * null, the exception falls back to the identity hash. This stays consistent with equals,
	 * which returns false in those same cases.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the wrapper's class name followed by " of guid:" and the guid, for the debug lines
	 * that print each compared pair. A null guid is printed as null and does not trigger the
	 * fallback. Only a null original object throws and falls back to Object.toString.
	 */
	public String toString() {
		// assuming this object has the guid set
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two wrappers describe the same plan for pairing purposes. The decision rests
	 * only on the plan name, not on the guid or on any other attribute. It returns true only when
	 * both names are set and equal.
	 */
	public boolean similarObject(ICompare obj) {

		// if obj is null, the two objects are not similar - return false
		if (obj == null) {
			return false;
		}

		// This logging sits in its own try, so a null original object on either side is only
		// logged here. The name check below then runs and meets the same failure on its own.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());


		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Exceptions in the block below are logged and set notSimilar. A failure while
		// reading names therefore yields false, the same as a mismatch.
		boolean notSimilar = false;

			

			// run attr compare for one attribute that makes object similar then return true.
			logger.debug("attribute name: name");

			// Examples of the name check: "alpha" and "alpha" stay similar; "alpha" and "beta" are
			// not similar. "alpha" against an unset name is not similar, and neither are two unset
			// names, because an unset name stays null and falls into the else branch below.
			if (!notSimilar) {
					try {
						Object left=null;
						Object right=null;
						if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasName()) {
							left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getName();
							logger.debug("left=" + left);
						}
						// obj's original object is cast to ApplicationDeploymentPlan. An ICompare
						// that wraps any other model type throws ClassCastException here, which
						// the catch turns into a not-similar result.
						if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasName()) {
							right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getName();
							logger.debug("right=" + right);
						}



							// Unlike the compareAttribute_ methods, where two unset values count
							// as no difference, a null on either side counts as a mismatch here.
							if (left != null && right != null) {


									if (!left.equals(right)) {
										notSimilar = true;
									}

							} else {
								notSimilar = true;
							}


					} catch (Exception e) {
						logger.error(e.toString(), e);
						notSimilar = true;
					}

					logger.debug("notSimilar=" + notSimilar);
			}

		// Reached with notSimilar still false only when both names were read, both were non-null
		// and they were equal.
		if (!notSimilar) {
			return true;
		} 

			

		return false;
		
	}
	/**
	 * Records applicationDefinitionName only when the two plans differ in it. Each side is read
	 * only when its has-flag is set, so an unset attribute counts as null. Both null adds nothing.
	 * One null adds a PrimitiveCompareResults with null on that side: for example, left "app1"
	 * against an unset right gives ("app1", null). Both set adds (left, right) only when equals is
	 * false. Any exception is logged, and compareObject goes on to the next attribute without
	 * being told.
	 */
	void compareAttribute_applicationDefinitionName(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasApplicationDefinitionName()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionName();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasApplicationDefinitionName()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getApplicationDefinitionName();
				logger.debug("right=" + right);
			}



			// The null cases are handled before equals, so left.equals is never called on a null
			// receiver, and a value set on only one side still shows up as a difference.
			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("applicationDefinitionName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("applicationDefinitionName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = applicationDefinitionName");
					results.addNestedResults("applicationDefinitionName", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to
	 * applicationDefinitionVersion. An unset version counts as null, and a version set on one side
	 * only gives a pair with null on the other side. Two set versions v1 and v2 that are not equal
	 * give (v1, v2); equal versions add nothing.
	 */
	void compareAttribute_applicationDefinitionVersion(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasApplicationDefinitionVersion()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionVersion();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasApplicationDefinitionVersion()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getApplicationDefinitionVersion();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("applicationDefinitionVersion", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("applicationDefinitionVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = applicationDefinitionVersion");
					results.addNestedResults("applicationDefinitionVersion", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Pairs the moduleMappings of the two plans and records three kinds of entry in one
	 * ArrayCompareResults: mappings found only on the left, mappings found only on the right, and
	 * matched pairs whose nested comparison found differences. The whole array result is added
	 * under "moduleMappings" only if at least one entry was recorded.
	 */
	void compareAttribute_moduleMappings(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line written at the end of the method, after the
		// array result is attached.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched entries. It stays detached from results
		// unless it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;


		// Reading the arrays has its own try. If the left read throws, the right read in the same
		// block is skipped, both arrays stay null and nothing is reported. If only the right read
		// throws, the right counts as empty, so every left mapping is later reported with the
		// right missing.
		try {
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasModuleMappings()) {
				leftArray = ((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings();
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasModuleMappings()) {
				rightArray = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getModuleMappings();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}


		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			

			// Null and zero-length arrays are treated alike. Both empty records nothing, one empty
			// side reports every element of the other as unmatched, and only when both sides have
			// elements does the pairing below run.
			if (((leftArray == null) || (leftArray.length == 0))
			    && ((rightArray == null) || (rightArray.length == 0))) {
			} else if (((leftArray == null) || (leftArray.length == 0))
			    && (rightArray != null) && (rightArray.length != 0)) {
				// Left is empty: each right mapping is wrapped in a ModuleMappingCompare and added
				// with a null left side. For example, an empty left against three right mappings
				// gives three right-only entries.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ModuleMappingCompare((ModuleMapping)rightArray[ri]);
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = moduleMappings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0))
			    && (leftArray != null) && (leftArray.length != 0)) {
				// Right is empty: mirror of the branch above. Each left mapping becomes a
				// left-only entry with a null right side.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ModuleMappingCompare((ModuleMapping)leftArray[li]);
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = moduleMappings, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// Both sides have mappings. Each left element is paired with at most one right
				// element. Pairs that match are removed from both lists, and whatever is left over
				// at the end is reported as unmatched.
				logger.debug("moduleMappings(com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		
				// The lists let matched elements be removed as they are paired, which the plain
				// arrays do not allow.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both loops run from the last index down, so removing the element at the current
				// position leaves the lower indexes still to be visited in place. Trace: left [A,
				// B] and right [B2, C], where B and B2 are similar. B skips C and pairs with B2,
				// and both are removed. A then finds only C, which is not similar, so A is
				// reported left-only and C right-only.
				for (int li = (leftList.size()-1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is fixed for this left element and is
					// reused when it is checked against each right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = (rightList.size()-1); ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// When CompareUtil.isSameObject reports the pair as the same, both
						// elements are removed and no entry is recorded. No nested comparison runs
						// for such a pair.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(moduleMappings" + "same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							String compareClassName = null;
		
							// The map's keys are compare-case numbers, and each maps to the name
							// of the wrapper class to use for this pair of interfaces. Only the
							// first key from the key set is read, so the code relies on the map
							// holding the single case for this pair.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.ModuleMapping");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();

							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Reflection needs the named class to have a public no-argument
							// constructor. Any failure here, such as an unknown class name, jumps
							// to the outer catch. That abandons pairing for all remaining
							// elements, but the entries already recorded are still attached
							// afterwards.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
		


							logger.debug("(moduleMappings" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


							// A candidate that is not similar by the wrapper's similarObject is
							// left in place for later left elements, and the search moves to the
							// next lower right index.
							if (!compareLeft.similarObject(compareRight))
								continue;

							logger.debug("****** calling compareObject for attribute moduleMappings");

							// The nested comparison shares refMap, so a pair that is already being
							// compared further up returns at once instead of recursing again.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
							// Any attribute difference makes the pair a matched entry that carries
							// its nested results.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// No attribute difference was found. The switch below decides, per
								// compare case, whether the two class types still differ in a way
								// worth recording. If a difference is found, the pair is recorded
								// with an "Object Class Type" entry holding both interface names.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
			
								switch (compareCase.intValue()) {
									// Case 1: both sides have the same type and no attributes
									// differ, so nothing is recorded.
									case 1: // same
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
		
									// Case 2: left's interface is a supertype of right's. The
									// right side is first checked with the wrapper for its own
									// interface.
									case 2: // left is super class
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
			
										// If right has any set attribute as seen by its own-type
										// wrapper, the class difference counts. r gets an "Object
										// Class Type" entry of (left interface name, right
										// interface name), is recorded as a match, and the break
										// leaves the switch before the hierarchy climb.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
		
										//Another compare case: check if right .. is on the same 'tree' but on different 'branch'
										// compare between right object and the class of the left object
										// in this case, not just comparing the next level superclass if diff exist, 
										// we have to climb up to the class tree until we encountered the class of the left object
										// OR up to the parent class of left object then stop at there (as they're on same tree)
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// The climb stops when it reaches left's interface, which
										// serves as the root. The class is looked up again by name
										// to get the root Class object.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// The loop ends only when one of three things sets ctd to
										// false: reaching the root, finding no assignable
										// interface in the last position, or recording a
										// difference.
										while (ctd) {
			
											// Only the direct super interfaces of sClass are read
											// in each pass. The next pass starts from whichever
											// interface sClass was set to last in this pass.
											Class[] supers = sClass.getInterfaces();
			
			
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
												// Reaching the root itself means no intermediate
												// interface showed a set attribute. The warning is
												// logged and nothing is recorded for the type
												// difference.
												if (supers[i].getName().equals(rootCls.getName())) {
													// leftClass and rightClass are both rootClass
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
			
			
												// sClass is updated before the assignability test,
												// so even a skipped interface becomes the starting
												// point of the next pass if it is the last one
												// visited.
												sClass = supers[i];
											
												// Only interfaces that are the root or extend it are
												// checked. A non-assignable interface is skipped,
												// and if it is also the last one in the array, the
												// climb stops with a warning.
												if (rootCls.isAssignableFrom(sClass)) {
													// assignable: check this super interface's attributes below
												} else {
													if (i == (supers.length - 1)) {
														// if no super is assignable AND we're already checking on the last super
														// that means an unexpected compare condition
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
			
												// Builds the wrapper for this intermediate interface
												// around the right object. If it sees any set
												// attribute, the class difference is recorded and
												// the climb stops; otherwise the next interface is
												// tried.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
			
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												} else 
													continue;

											}// for each super interface of the right object class
										}
										// Leaves the switch after the climb, whether or not a
										// difference was recorded.
										break;
		
									// Case 3: mirror of case 2 with the roles swapped. The left
									// side is checked with its own-type wrapper, and then left's
									// interfaces are climbed toward right's interface, which is
									// the root here.
									case 3: // right is super class
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
		
										// The same logic as above
										// comparing between left object and the class of the right object
			
			
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Right's interface is the root for this climb. As in case
										// 2, reaching it ends the loop with a warning and no
										// entry.
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
			
											Class[] supers = sClass.getInterfaces();
			
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
											
												if (supers[i].getName().equals(rootCls.getName())) {
													// leftClass and rightClass are both rootClass
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
			
			
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													// assignable: check this super interface's attributes below
												} else {
													if (i == (supers.length - 1)) {
														// if no super is assignable AND we're already checking on the last super
														// that means an unexpected compare condition
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
			
			
												// Wrapper for the intermediate interface, this time
												// around the left object. A set attribute records
												// the class difference and stops the climb.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
			
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												} else 
													continue;
	
											}// for each super interface of the left object class
										}
	
										break;
		
									// Case 4: the types differ but share a parent. Left's own-type
									// wrapper is checked first and then right's. The first one
									// that sees a set attribute records the class difference; if
									// neither does, only a warning is logged.
									case 4: // diff class type but shared common parent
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
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
										break;
		
									// Cases 5 and 6 only log warnings. Nothing is recorded, yet
									// the pair is still removed from both lists below as matched.
									case 5: // when either left or right is null
										//This should have been handled before we made any comparison
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		
										break;
		
									case 6: // none of the above - Case not supported yet
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
										break;
								}
			
								
							}

							// Reached after any comparison of a similar pair, whether or not
							// something was recorded. Both elements leave their lists, so neither
							// can be paired again or reported as unmatched.
							logger.debug("(moduleMappings" + "similar object found.  shrinking list.");

							logger.debug("removing left: " + left);
                                                	leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;
							break;
						}

					}

					// No right element was the same as or similar to this left one, so it becomes
					// a left-only entry.
					if (!matchFound) {
						compareLeft = new ModuleMappingCompare((ModuleMapping)left);
						logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = moduleMappings, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				// Whatever is left in rightList here was never paired with any left element.
				logger.debug("(moduleMappings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Each right element still in the list is reported with a null left side.
				for (int ri = (rightList.size()-1); ri >= 0; ri--) {
					compareRight = new ModuleMappingCompare((ModuleMapping)rightList.get(ri));
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = moduleMappings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}


		// An empty array result is not attached, so a plan pair with matching mappings leaves no
		// "moduleMappings" key at all.
		if (!arrayCmp.isEmpty()) {
			
			
			results.addNestedResults("moduleMappings", arrayCmp);
		}

		long endtime = System.currentTimeMillis();

		// The logged time covers reading, pairing and attaching, including any nested
		// compareObject calls.
		logger.debug("array comparison for moduleMappings(com.seldelor.comparison.provision.definition.ModuleMappingCompare) exec time: " + (endtime - (starttime)));
			
	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to name. Name is also the
	 * only attribute similarObject uses, so two plans recorded here with different names are not
	 * similar to each other.
	 */
	void compareAttribute_name(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasName()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasName()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * The previous plan reference is compared with equals like a scalar value rather than through
	 * a nested wrapper. A difference is therefore recorded as a PrimitiveCompareResults holding
	 * both references, with null on any unset side.
	 */
	void compareAttribute_previousDeploymentPlan(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasPreviousDeploymentPlan()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getPreviousDeploymentPlan();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasPreviousDeploymentPlan()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getPreviousDeploymentPlan();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("previousDeploymentPlan", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("previousDeploymentPlan", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = previousDeploymentPlan");
					results.addNestedResults("previousDeploymentPlan", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * The has-flags alone decide presence, and a value is read only for the side whose flag is
	 * set. Status set on the left only gives (leftStatus, null). When both are set, the two
	 * getStatus values are compared with != and recorded as a pair when they differ.
	 */
	void compareAttribute_status(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasStatus();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasStatus();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("status", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getStatus()));
				} else if (left && !right) {
					results.addNestedResults("status", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getStatus(), null));
				} else if (((ApplicationDeploymentPlan)this.getOriginalObject()).getStatus() != ((ApplicationDeploymentPlan)obj.getOriginalObject()).getStatus()) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = status");
					results.addNestedResults("status", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getStatus(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getStatus()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares the workflow references. A workflow present on one side only is recorded as an
	 * ObjectCompareResults with null on the other side. When both are present and not the same
	 * object, a nested comparison runs through a wrapper chosen by CompareUtil, and any difference
	 * it finds is recorded under "workflow".
	 */
	void compareAttribute_workflow(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasWorkflow()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflow();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasWorkflow()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getWorkflow();
				logger.debug("right=" + right);
			}



			// The one-sided cases use ObjectCompareResults rather than PrimitiveCompareResults,
			// because the value is a model object.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = workflow");
				results.addNestedResults("workflow", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = workflow");
				results.addNestedResults("workflow", new ObjectCompareResults(left, null));
			} else if(left != null || right != null) {
				// When CompareUtil.isSameObject reports the pair as the same, nothing is recorded
				// and no nested comparison runs.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String compareClassName = null;
		
					// As in the moduleMappings pairing, only the first key of the returned map is
					// read, and it decides both the wrapper class and the case used in the switch
					// below.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.Workflow");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();

					compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
		


					logger.debug("left" + "Guid=" + compareLeft.toString() + "; right" + "Guid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute workflow");

					// Unlike the array pairing, no similarObject check comes first. A single
					// workflow on each side is always compared against the other.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
					// A non-empty nested result is attached whole under "workflow". An empty
					// result goes to the class-type check below.
					if (!r.isEmpty()) {
						results.addNestedResults("workflow", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
			
						// Same case handling as in compareAttribute_moduleMappings, except that a
						// recorded class difference is attached under "workflow" instead of being
						// added as an array match.
						switch (compareCase.intValue()) {
							case 1: // same
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
		
							case 2: // left is super class
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflow", r);
									break;
								}
		
								//Another compare case: check if right .. is on the same 'tree' but on different 'branch'
								// compare between right object and the class of the left object
								// in this case, not just comparing the next level superclass if diff exist, 
								// we have to climb up to the class tree until we encountered the class of the left object
								// OR up to the parent class of left object then stop at there (as they're on same tree)
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
			
									Class[] supers = sClass.getInterfaces();
			
			
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
										if (supers[i].getName().equals(rootCls.getName())) {
											// leftClass and rightClass are both rootClass
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
			
			
										sClass = supers[i];
							
										if (rootCls.isAssignableFrom(sClass)) {
											// assignable: check this super interface's attributes below
										} else {
											if (i == (supers.length - 1)) {
												// if no super is assignable AND we're already checking on the last super
												// that means an unexpected compare condition
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
			
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("workflow", r);
											ctd = false;
											break;
										} else 
											continue;

									}// for each super interface of the right object class
								}
								break;
		
							case 3: // right is super class
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflow", r);
									break;
								}
		
								// The same logic as above
								// comparing between left object and the class of the right object
			
			
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
			
									Class[] supers = sClass.getInterfaces();
			
			
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
										
										if (supers[i].getName().equals(rootCls.getName())) {
											// leftClass and rightClass are both rootClass
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
			
			
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											// assignable: check this super interface's attributes below
										} else {
											if (i == (supers.length - 1)) {
												// if no super is assignable AND we're already checking on the last super
												// that means an unexpected compare condition
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
			
			
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("workflow", r);
											ctd = false;
											break;
										} else 
											continue;
	
									}// for each super interface of the left object class
								}
	
								break;
		
							case 4: // diff class type but shared common parent
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflow", r);
									break;
								}
		
			
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflow", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
								break;
		
							case 5: // when either left or right is null
								//This should have been handled before we made any comparison
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		
								break;
		
							case 6: // none of the above - Case not supported yet
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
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
	/**
	 * Same flow as compareAttribute_workflow, applied to the workflow definition. One-sided values
	 * are recorded as ObjectCompareResults, both-present values that are not the same object go
	 * through a reflectively built wrapper, and nested or class-type differences are attached
	 * under "workflowDefinition".
	 */
	void compareAttribute_workflowDefinition(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasWorkflowDefinition()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflowDefinition();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasWorkflowDefinition()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getWorkflowDefinition();
				logger.debug("right=" + right);
			}



			// A definition present on only one side is recorded at once, without building any
			// wrapper.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = workflowDefinition");
				results.addNestedResults("workflowDefinition", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = workflowDefinition");
				results.addNestedResults("workflowDefinition", new ObjectCompareResults(left, null));
			} else if(left != null || right != null) {
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String compareClassName = null;
		
					// The wrapper class and compare case come from the first key of this map, as
					// in the other nested comparisons in this file.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.Workflow");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();

					compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
		


					logger.debug("left" + "Guid=" + compareLeft.toString() + "; right" + "Guid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute workflowDefinition");

					// Shares refMap with the outer comparison, so a definition that leads back to
					// a pair already being compared returns early.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
					if (!r.isEmpty()) {
						results.addNestedResults("workflowDefinition", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
			
						// Same case handling as in compareAttribute_workflow, with results
						// attached under "workflowDefinition".
						switch (compareCase.intValue()) {
							case 1: // same
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
		
							case 2: // left is super class
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflowDefinition", r);
									break;
								}
		
								//Another compare case: check if right .. is on the same 'tree' but on different 'branch'
								// compare between right object and the class of the left object
								// in this case, not just comparing the next level superclass if diff exist, 
								// we have to climb up to the class tree until we encountered the class of the left object
								// OR up to the parent class of left object then stop at there (as they're on same tree)
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
			
									Class[] supers = sClass.getInterfaces();
			
			
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
										if (supers[i].getName().equals(rootCls.getName())) {
											// leftClass and rightClass are both rootClass
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
			
			
										sClass = supers[i];
							
										if (rootCls.isAssignableFrom(sClass)) {
											// assignable: check this super interface's attributes below
										} else {
											if (i == (supers.length - 1)) {
												// if no super is assignable AND we're already checking on the last super
												// that means an unexpected compare condition
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
			
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("workflowDefinition", r);
											ctd = false;
											break;
										} else 
											continue;

									}// for each super interface of the right object class
								}
								break;
		
							case 3: // right is super class
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflowDefinition", r);
									break;
								}
		
								// The same logic as above
								// comparing between left object and the class of the right object
			
			
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
			
									Class[] supers = sClass.getInterfaces();
			
			
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
										
										if (supers[i].getName().equals(rootCls.getName())) {
											// leftClass and rightClass are both rootClass
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
			
			
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											// assignable: check this super interface's attributes below
										} else {
											if (i == (supers.length - 1)) {
												// if no super is assignable AND we're already checking on the last super
												// that means an unexpected compare condition
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
			
			
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("workflowDefinition", r);
											ctd = false;
											break;
										} else 
											continue;
	
									}// for each super interface of the left object class
								}
	
								break;
		
							case 4: // diff class type but shared common parent
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflowDefinition", r);
									break;
								}
		
			
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("workflowDefinition", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
								break;
		
							case 5: // when either left or right is null
								//This should have been handled before we made any comparison
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		
								break;
		
							case 6: // none of the above - Case not supported yet
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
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
	/**
	 * Presence comes from the has-flags, as for status. When both are set, the values are compared
	 * by their String.valueOf forms, so two values that print the same string count as equal and
	 * add nothing.
	 */
	void compareAttribute_XA(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasXA();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasXA();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((ApplicationDeploymentPlan)this.getOriginalObject()).getXA()).equals(String.valueOf(((ApplicationDeploymentPlan)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getXA(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getXA()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_XA, applied to XD: has-flags decide presence, and the string
	 * forms decide equality.
	 */
	void compareAttribute_XD(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasXD();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasXD();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((ApplicationDeploymentPlan)this.getOriginalObject()).getXD()).equals(String.valueOf(((ApplicationDeploymentPlan)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getXD(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getXD()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to addressScope. An unset
	 * value counts as null, and only an actual difference is recorded.
	 */
	void compareAttribute_addressScope(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasAddressScope()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_status. The has-flags decide presence, and the two set values
	 * are compared with !=.
	 */
	void compareAttribute_adminState(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasAdminState();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasAdminState();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getAdminState(), null));
				} else if (((ApplicationDeploymentPlan)this.getOriginalObject()).getAdminState() != ((ApplicationDeploymentPlan)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getAdminState(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getAdminState()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_status. For example, bidiFlag set on the right only gives
	 * (null, rightFlag).
	 */
	void compareAttribute_bidiFlag(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasBidiFlag();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFlag(), null));
				} else if (((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFlag() != ((ApplicationDeploymentPlan)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFlag(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getBidiFlag()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasBidiFormat()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasCmdbSource()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * There is no has-check here: both getters are always called. A null return on a side counts
	 * as absent, and the rest follows the usual null, one-sided and equals rules.
	 */
	void compareAttribute_createdBy(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);


			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to description.
	 */
	void compareAttribute_description(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasDescription()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasDescription()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasHierarchyType()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to label.
	 */
	void compareAttribute_label(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasLabel()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasLabel()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Like compareAttribute_createdBy, both getters are always called without a has-check, and a
	 * null return counts as absent.
	 */
	void compareAttribute_lastModifiedBy(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);


			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Still called from compareObject so that the call list matches the attribute list. Because it
	 * adds nothing, two plans that differ only in lastModifiedTime produce no differences.
	 */
	void compareAttribute_lastModifiedTime(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * Same pattern as compareAttribute_status. The has-flags decide presence, and the two set
	 * times are compared with !=.
	 */
	void compareAttribute_lastStoredTime(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApplicationDeploymentPlan)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).hasLastStoredTime();


			if (left || right) {

				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getLastStoredTime(), null));
				} else if (((ApplicationDeploymentPlan)this.getOriginalObject()).getLastStoredTime() != ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationDeploymentPlan)this.getOriginalObject()).getLastStoredTime(), ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLastStoredTime()));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to locationTag.
	 */
	void compareAttribute_locationTag(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasLocationTag()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same rules as compareAttribute_applicationDefinitionName, applied to sourceToken. It is the
	 * last attribute compareObject checks.
	 */
	void compareAttribute_sourceToken(ApplicationDeploymentPlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasSourceToken()) {
				left = ((ApplicationDeploymentPlan)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ApplicationDeploymentPlan)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ApplicationDeploymentPlan)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}



			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}

			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Entry point for a fresh comparison. It starts with an empty refMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds one results node for this pair and fills it with attribute differences, in the order
	 * of the calls below. The shared refMap lets nested comparisons of workflows and module
	 * mappings detect pairs that are already in progress higher up.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both wrappers must hold non-null original objects, because these lines run outside any
		// try and a null makes the method throw.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}



		// A pair seen before gets a fresh results object with no attributes added. This stops
		// infinite recursion when nested objects lead back to a pair whose comparison is still
		// running.
		if (refMap.get((Object)this, (Object)o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

        	// Both calls run before any attribute is read, and their return values are ignored.
        	thisOriginalObject.getAllAttributes();
        	thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a recursive path back to
		// this same pair finds it and returns early.
		refMap.put((Object)this, (Object)o, results);

		ApplicationDeploymentPlanCompare obj = null;
		
		try {
			// If o is not a wrapper of this type, the results are returned with no attribute
			// entries, but the pair stays registered in refMap.
			obj = (ApplicationDeploymentPlanCompare)o;
		} catch(Exception ex) {
			return results;
		}
            	// Each call adds at most one nested entry under its attribute's key. A failure
            	// inside one call is logged there and does not stop the calls that follow.
            	compareAttribute_applicationDefinitionName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_applicationDefinitionVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_moduleMappings(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_previousDeploymentPlan(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_workflow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_workflowDefinition(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether this plan has at least one attribute set, checking them in the same order
	 * compareObject uses, minus lastModifiedTime. It returns true at the first hit. The nested
	 * comparisons in this file call this method on other wrappers to decide whether a class-type
	 * difference is worth recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// just check one attr not null then we know it's not empty object
		// Keep implementation similar to compareObject() to keep same attribute list.
 
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + ((ApplicationDeploymentPlan)this.getOriginalObject()));

        	try {
            		// For most attributes the has-flag must be set and the value non-null. A flag
            		// set with a null value does not count.
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasApplicationDefinitionName()) {
            			logger.trace("applicationDefinitionName=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionName());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionName() != null) {

				foundNotNullAttr = true;
				logger.trace("applicationDefinitionName is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasApplicationDefinitionVersion()) {
            			logger.trace("applicationDefinitionVersion=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionVersion());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getApplicationDefinitionVersion() != null) {

				foundNotNullAttr = true;
				logger.trace("applicationDefinitionVersion is not null");
				return foundNotNullAttr;
		
            		} }
            		// Module mappings count only as a non-empty array. A set but zero-length array
            		// does not make the plan non-empty.
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasModuleMappings()) {
            			logger.trace("moduleMappings=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings());
            			logger.trace("moduleMappings array length=" + (((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings() == null ? null : ((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings().length));
            			if ((((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings() != null)
				&& (((ApplicationDeploymentPlan)this.getOriginalObject()).getModuleMappings().length != 0)) {

				foundNotNullAttr = true;
				logger.trace("moduleMappings is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasName()) {
            			logger.trace("name=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getName());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getName() != null) {

				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasPreviousDeploymentPlan()) {
            			logger.trace("previousDeploymentPlan=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getPreviousDeploymentPlan());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getPreviousDeploymentPlan() != null) {

				foundNotNullAttr = true;
				logger.trace("previousDeploymentPlan is not null");
				return foundNotNullAttr;
		
            		} }
            		// Status, adminState, bidiFlag and lastStoredTime need only their has-flag,
            		// because their values are not null-checked here.
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasStatus()) {
            			logger.trace("status=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getStatus());

				foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasWorkflow()) {
            			logger.trace("workflow=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflow());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflow() != null) {

				foundNotNullAttr = true;
				logger.trace("workflow is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasWorkflowDefinition()) {
            			logger.trace("workflowDefinition=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflowDefinition());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getWorkflowDefinition() != null) {

				foundNotNullAttr = true;
				logger.trace("workflowDefinition is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasXA()) {
            			logger.trace("XA=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getXA());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getXA() != null) {

				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasXD()) {
            			logger.trace("XD=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getXD());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getXD() != null) {

				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasAddressScope()) {
            			logger.trace("addressScope=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getAddressScope());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getAddressScope() != null) {

				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasAdminState()) {
            			logger.trace("adminState=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasBidiFlag()) {
            			logger.trace("bidiFlag=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasBidiFormat()) {
            			logger.trace("bidiFormat=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFormat());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getBidiFormat() != null) {

				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasCmdbSource()) {
            			logger.trace("cmdbSource=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getCmdbSource());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getCmdbSource() != null) {

				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
		
            		} }
            		// createdBy and lastModifiedBy have no has-check. A non-null getter result is
            		// enough to count.
            		logger.trace("createdBy=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getCreatedBy());
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).getCreatedBy() != null) {

			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasDescription()) {
            			logger.trace("description=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getDescription());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getDescription() != null) {

				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasHierarchyDomain()) {
            			logger.trace("hierarchyDomain=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyDomain());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyDomain() != null) {

				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasHierarchyType()) {
            			logger.trace("hierarchyType=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyType());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getHierarchyType() != null) {

				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasLabel()) {
            			logger.trace("label=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getLabel());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getLabel() != null) {

				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
		
            		} }
            		logger.trace("lastModifiedBy=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getLastModifiedBy());
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).getLastModifiedBy() != null) {

			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasLastStoredTime()) {
            			logger.trace("lastStoredTime=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
		
            		} 
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasLocationTag()) {
            			logger.trace("locationTag=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getLocationTag());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getLocationTag() != null) {

				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
		
            		} }
            		if (((ApplicationDeploymentPlan)this.getOriginalObject()).hasSourceToken()) {
            			logger.trace("sourceToken=" + ((ApplicationDeploymentPlan)this.getOriginalObject()).getSourceToken());
            			if (((ApplicationDeploymentPlan)this.getOriginalObject()).getSourceToken() != null) {

				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
		
            		} }
		} catch (Exception e) {
			// Any exception ends the scan, and false is returned, because each earlier hit would
			// already have returned true.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute counted as set, or after a caught exception, so it
		// returns false in both cases.
		return foundNotNullAttr;

	}
}
