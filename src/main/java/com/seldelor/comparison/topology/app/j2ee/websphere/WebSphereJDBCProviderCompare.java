/*
 * Compares two WebSphere JDBC provider model objects and records their differences in an
 * ObjectCompareResults tree. compareObject first takes the superclass's results, then calls one
 * compareAttribute_ method per attribute of this type. Each of those methods reads both sides
 * through has/get pairs and adds a nested entry only when the values differ or only one side has
 * them. The two array attributes, JDBC drivers and data sources, pair up elements first by
 * identity and then by a similarObject test from a compare class chosen for the element types;
 * leftovers are reported as missing on the other side. similarObject and hasNotNullAttr are the
 * ICompare hooks that array comparisons, like the two here, call on element compare objects. The
 * wrapped model object must be set through the constructor or setOriginalObject before any
 * comparison call.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebSphereJDBCProviderCompare extends WebSphereJ2EEResourceCompare {
	static private Logger logger = LogFactory.getLogger(WebSphereJDBCProviderCompare.class);
	/**
	 * The provider being compared, the left side of every comparison run from this instance; it
	 * stays null until the one-argument constructor or setOriginalObject sets it, and every method
	 * casts getOriginalObject() back to WebSphereJDBCProvider.
	 */
	private WebSphereJDBCProvider originalObject = null;

	public WebSphereJDBCProviderCompare(WebSphereJDBCProvider originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * No-argument constructor so the class can be built by reflection with Class.newInstance, as
	 * the array comparisons do for element types; setOriginalObject must follow.
	 */
	public WebSphereJDBCProviderCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a WebSphereJDBCProvider, so this
		// compare class can only wrap providers; a null mo is stored as null.
		originalObject = (WebSphereJDBCProvider) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped model objects have equal GUIDs, whatever
	 * ICompare class wraps them; a non-ICompare argument, a null original or a null GUID throws
	 * inside the try and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * Hashes the same GUID that equals compares, so equal compare objects hash alike; with no
	 * original object or no GUID it falls back to the identity hash.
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
	 * Used in debug logs as "leftGuid"/"rightGuid"; falls back to Object.toString when the
	 * original or its GUID cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two providers are the same entity by name: the result is true only when both
	 * wrapped providers have a name and the names are equal, and false for a null obj, a missing
	 * name on either side, differing names or any exception.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			// Logging only; a null original on either side throws here, and the catch keeps that
			// from stopping the name test below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// first determine not similar objects.
		boolean notSimilar = false;

		// objects are not similar unless both have a name and the names are equal.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// An exception while reading the names, for example a failed cast, sets
				// notSimilar, so such a pair is reported as not similar.
				if (((WebSphereJDBCProvider) getOriginalObject()).hasName()) {
					left = ((WebSphereJDBCProvider) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJDBCProvider) obj.getOriginalObject()).hasName()) {
					right = ((WebSphereJDBCProvider) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
	
				// Example: names "ProviderA" and "ProviderA" leave notSimilar false and the method
				// returns true; "ProviderA" against a provider with no name sets notSimilar, since
				// a missing name never matches, not even another missing name.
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
		if (!notSimilar) return true;
		
		// The second pass reads and tests the same name again, so it returns true only in the same
		// cases as the first pass.
		notSimilar=false; //init again
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebSphereJDBCProvider)getOriginalObject()).hasName()) {
					left = ((WebSphereJDBCProvider)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJDBCProvider)obj.getOriginalObject()).hasName()) {
					right = ((WebSphereJDBCProvider)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
	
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
		if (!notSimilar) return true;

		// Reached when the name test failed in both passes.
		return false;

	}

	/**
	 * Compares the JDBC driver arrays of both providers and, if any difference is found, adds one
	 * ArrayCompareResults under "JDBCDrivers" to results. Example: left [D1, D2], right [D2, D3],
	 * where D2 is the same object on both sides and D3 is not similar to D1: D2 is removed with no
	 * entry, D1 is added as left-only and D3 as right-only.
	 */
	void compareAttribute_JDBCDrivers(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If reading either array throws, the error is logged and that side stays null, so it is
		// treated like an empty array below.
		try {
			if (((WebSphereJDBCProvider)getOriginalObject()).hasJDBCDrivers()) {
				leftArray = ((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers();
			}
			if (((WebSphereJDBCProvider)obj.getOriginalObject()).hasJDBCDrivers()) {
				rightArray = ((WebSphereJDBCProvider)obj.getOriginalObject()).getJDBCDrivers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// caters to all scenarios that both objects have array and has elements.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Three cases avoid the pairing work when possible: both empty gives no entry; exactly
			// one side empty reports every element of the other side as missing; only when both
			// have elements does pairing run.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//both are empty as well as their length. do nothing.
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				//left is empty but not right. these objects are missing, hence diff.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The JDBCDriverCompare wrapper is built only to hand back the original
					// element; an element that is not a JDBCDriver fails the cast and ends the
					// comparison in the outer catch.
					compareRight = new JDBCDriverCompare((JDBCDriver) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = JDBCDrivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				//right is empty but not left. these objects are missing, hence diff.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new JDBCDriverCompare((JDBCDriver) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = JDBCDrivers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//both arrays have element. 
				logger.debug("JDBCDrivers(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Matched elements are removed from these lists, so after the loops leftList and
				// rightList hold only unpaired elements.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// first case.  objects in left exists in right.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The element's model interface, not its implementation class, drives the
					// choice of compare class below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						//first check if both objects are the same object
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace("(JDBCDrivers" + "same object NOT found.");
						// second case, lef/right not the same objects but similar.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The map is keyed by a compare case number, with the compare class name
						// as value; only its first key is read, so one entry per call is assumed,
						// and the last argument names the base element type used when the two
						// interfaces differ.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.JDBCDriver");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// An empty map makes iter.next() throw NoSuchElementException, which ends
						// the whole pairing in the outer catch.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Both sides are wrapped in the same compare class, loaded by name, so
						// that similarObject and compareObject apply one rule set;
						// Class.newInstance needs an accessible no-argument constructor on that
						// class.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(JDBCDrivers" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Only the first right element that is similar to left is paired with it;
						// later right elements are not tried for this left element.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute JDBCDrivers");
							// refMap is passed on so the nested comparison can see pairs already
							// compared in this run.
							ObjectCompareResults objectResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means field differences were found, and the pair
							// is stored as a match carrying those differences.
							if (!objectResults.isEmpty()) {
								//there's object diff. add diff to list.
								arrayCmp.addNestedResultsMatch(objectResults);
							} else {
								//object classes could be different between left and right.  check why.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// The shared compare class found no differences in the fields it
								// knows; this switch checks whether fields that exist only on the
								// more specific type carry values, and if so records an "Object
								// Class Type" difference.
								switch (compareCase.intValue()) {
									case 1 :
										//UNEXPECTED.  Already covered by objectResults if there's object non-match.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Case 2, left's type is a supertype of right's: right may
									// have extra fields the shared compare class did not check.
									case 2 :
										//compare subclass fields
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// hasNotNullAttr true means right's own type has a set
										// attribute, so the pair gets an "Object Class Type" entry
										// with both interface names and is recorded as a match;
										// the break leaves the switch.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//walk the right class type's super interfaces that are assignable to the left class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean searching = true;
										while (searching) {
											// Each round of the while loop looks at the interfaces
											// directly extended by sClass.
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching left's own interface means no
												// intermediate type had set fields; a warning is
												// logged and the search stops.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													searching = false;
													break;
												}
												// sClass moves to each interface visited, so when
												// the for loop ends without stopping, the next while
												// round starts from the last interface looked at.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// An interface outside left's hierarchy is skipped;
													// if it is also the last one in the list, the search
													// stops with a warning.
													if (i == supers.length - 1) {
														//no super class type is assignable from root leve.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														searching = false;
													}
													continue;
												}
												// This interface sits between left's and right's
												// types, so its own compare class checks whether
												// right sets any of its attributes.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(objectResults);
													searching = false;
													break;
												}
											}
										}
										break;
									// Case 3 mirrors case 2 with the sides swapped: right's type
									// is the supertype, so left's type and the interfaces above it
									// are checked for set attributes.
									case 3 :
										//compare subclass fields
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//walk the left class type's super interfaces that are assignable to the right class
										Class sClass2 = leftActualClass;
										logger.trace("sClass name: " + sClass2.getName());
										Class rootCls2 = Class.forName(rightActualClass.getName());
										boolean searching2 = true;
										while (searching2) {
											Class[] supers = sClass2.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls2.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													searching2 = false;
													break;
												}
												sClass2 = supers[i];
												if (!rootCls2.isAssignableFrom(sClass2)) {
													if (i == supers.length - 1) {
														//no super class type is assignable from root leve.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
														searching2 = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(objectResults);
													searching2 = false;
													break;
												}
											}
										}
										break;
									// Case 4, sibling types: left's own compare class is asked
									// first, then right's; the first that reports a set attribute
									// records the "Object Class Type" difference, and if neither
									// does only a warning is logged.
									case 4 :
										//compare both sets of subclass fields
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//UNEXPECTED CASE. 
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// Cases 5 and 6, and any other number, only log or do nothing,
									// so the pair is still removed below without an entry.
									case 5 :
										//UNEXPECTED CASE. 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6 :
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default :
										break;
								}

							}
							// Once a similar partner is found, both elements leave the lists
							// whether or not a difference was recorded, so each element is paired
							// at most once.
							logger.debug("(JDBCDrivers" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with no identical or similar partner is reported as present
					// only on the left.
					if (!matchFound) {
						compareLeft = new JDBCDriverCompare((JDBCDriver) left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = JDBCDrivers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				// the lists shrink for each match found,
				// so what remains in rightList is missing on the left. 
				logger.debug("(JDBCDrivers)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in rightList had no partner and is reported as present only on
				// the right, in reverse list order.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new JDBCDriverCompare((JDBCDriver) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = JDBCDrivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// Any exception stops the remaining pairing; the entries collected so far in arrayCmp
			// are still added below.
			logger.error(e.toString(), e);
		}

		// The attribute appears in results only when at least one array difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("JDBCDrivers", arrayCmp);
		}
		// The elapsed time in milliseconds is only written to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for JDBCDrivers(com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares the boolean XAClassNameTemplateMatcher flag; presence comes from
	 * hasXAClassNameTemplateMatcher, since a primitive boolean cannot be null.
	 */
	void compareAttribute_XAClassNameTemplateMatcher(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereJDBCProvider) getOriginalObject()).hasXAClassNameTemplateMatcher();
			boolean right = ((WebSphereJDBCProvider) obj.getOriginalObject()).hasXAClassNameTemplateMatcher();

			// Example: left has the flag set to true and right lacks it, giving an entry (TRUE,
			// null); both lacking it gives no entry; both present with equal values gives no
			// entry.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereJDBCProvider) obj.getOriginalObject()).getXAClassNameTemplateMatcher())));
				else if (left && !right) {
					results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereJDBCProvider) getOriginalObject()).getXAClassNameTemplateMatcher()), null));
				} else {
					if (((WebSphereJDBCProvider) getOriginalObject()).getXAClassNameTemplateMatcher() != ((WebSphereJDBCProvider) obj.getOriginalObject()).getXAClassNameTemplateMatcher()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = XAClassNameTemplateMatcher");
						results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereJDBCProvider) getOriginalObject()).getXAClassNameTemplateMatcher()), Boolean.valueOf(((WebSphereJDBCProvider) obj.getOriginalObject()).getXAClassNameTemplateMatcher())));
					}
				}
			}

		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares classpath with equals after presence checks. Example: left "a.jar", right absent,
	 * gives (left, null); left "a.jar", right "b.jar" gives (left, right); equal values or both
	 * absent give no entry.
	 */
	void compareAttribute_classpath(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJDBCProvider) getOriginalObject()).hasClasspath()) {
				left = ((WebSphereJDBCProvider) getOriginalObject()).getClasspath();
				logger.debug("left=" + left);
			}
			if (((WebSphereJDBCProvider) obj.getOriginalObject()).hasClasspath()) {
				right = ((WebSphereJDBCProvider) obj.getOriginalObject()).getClasspath();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					// Only the right side has a value, so it is recorded as added on the right
					// with null on the left.
					results.addNestedResults("classpath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("classpath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = classpath");
					results.addNestedResults("classpath", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the data source arrays the same way compareAttribute_JDBCDrivers compares drivers:
	 * identity first, then similarity through a compare class chosen per element type, then
	 * leftovers on each side; differences are stored under "dataSources".
	 */
	void compareAttribute_dataSources(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failed read leaves that side null, so it counts as empty.
		try {
			if (((WebSphereJDBCProvider)getOriginalObject()).hasDataSources()) {
				leftArray = ((WebSphereJDBCProvider)getOriginalObject()).getDataSources();
			}
			if (((WebSphereJDBCProvider)obj.getOriginalObject()).hasDataSources()) {
				rightArray = ((WebSphereJDBCProvider)obj.getOriginalObject()).getDataSources();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// caters to all scenarios that both objects have array and has elements.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//both are empty as well as their length. do nothing.
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				//left is empty but not right. these objects are missing, hence diff.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Elements must be WebSphereJDBCDataSource; any other type fails the cast and
					// ends the comparison in the outer catch.
					compareRight = new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = dataSources, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				//right is empty but not left. these objects are missing, hence diff.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = dataSources, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//both arrays have element. 
				logger.debug("dataSources(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// first case.  objects in left exists in right.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						//first check if both objects are the same object
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace("(dataSources" + "same object NOT found.");
						// second case, lef/right not the same objects but similar.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The base type passed here is the data source interface, used when the
						// two element interfaces differ.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(dataSources" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Pairing uses the similarity rule of the compare class chosen for the
						// pair, not this provider's name rule.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute dataSources");
							ObjectCompareResults objectResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!objectResults.isEmpty()) {
								//there's object diff. add diff to list.
								arrayCmp.addNestedResultsMatch(objectResults);
							} else {
								//object classes could be different between left and right.  check why.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// As in the driver comparison, the case number decides which
								// side's extra fields are checked when the shared compare found no
								// differences.
								switch (compareCase.intValue()) {
									case 1 :
										//UNEXPECTED.  Already covered by objectResults if there's object non-match.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2 :
										//compare subclass fields
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//walk the right class type's super interfaces that are assignable to the left class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean searching = true;
										// Searches the interfaces above right's type for an
										// intermediate type whose compare class reports a set
										// attribute, stopping on reaching left's interface or when
										// the last interface is not related to left's type.
										while (searching) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													searching = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														//no super class type is assignable from root leve.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														searching = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(objectResults);
													searching = false;
													break;
												}
											}
										}
										break;
									case 3 :
										//compare subclass fields
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//walk the left class type's super interfaces that are assignable to the right class
										Class sClass2 = leftActualClass;
										logger.trace("sClass name: " + sClass2.getName());
										Class rootCls2 = Class.forName(rightActualClass.getName());
										boolean searching2 = true;
										// Same search with the sides swapped, starting from left's
										// type and stopping at right's interface.
										while (searching2) {
											Class[] supers = sClass2.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls2.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													searching2 = false;
													break;
												}
												sClass2 = supers[i];
												if (!rootCls2.isAssignableFrom(sClass2)) {
													if (i == supers.length - 1) {
														//no super class type is assignable from root leve.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
														searching2 = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(objectResults);
													searching2 = false;
													break;
												}
											}
										}
										break;
									case 4 :
										//compare both sets of subclass fields
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectResults);
											break;
										}
										//UNEXPECTED CASE. 
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5 :
										//UNEXPECTED CASE. 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6 :
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default :
										break;
								}

							}
							logger.debug("(dataSources" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Both paired elements are removed so neither can pair again.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No partner found: reported as present only on the left.
					if (!matchFound) {
						compareLeft = new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource) left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = dataSources, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				// the lists shrink for each match found,
				// so what remains in rightList is missing on the left. 
				logger.debug("(dataSources)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Remaining right elements had no partner and are reported as present only on the
				// right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = dataSources, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The attribute is added only when a difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("dataSources", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for dataSources(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares driverVersion with equals; an absent value on one side is recorded as null on that
	 * side, and both absent or equal values give no entry.
	 */
	void compareAttribute_driverVersion(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJDBCProvider) getOriginalObject()).hasDriverVersion()) {
				left = ((WebSphereJDBCProvider) getOriginalObject()).getDriverVersion();
				logger.debug("left=" + left);
			}
			if (((WebSphereJDBCProvider) obj.getOriginalObject()).hasDriverVersion()) {
				right = ((WebSphereJDBCProvider) obj.getOriginalObject()).getDriverVersion();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("driverVersion", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("driverVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = driverVersion");
					results.addNestedResults("driverVersion", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares implementationClassName in the same way: presence through
	 * hasImplementationClassName, then equals when both sides have a value.
	 */
	void compareAttribute_implementationClassName(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJDBCProvider) getOriginalObject()).hasImplementationClassName()) {
				left = ((WebSphereJDBCProvider) getOriginalObject()).getImplementationClassName();
				logger.debug("left=" + left);
			}
			if (((WebSphereJDBCProvider) obj.getOriginalObject()).hasImplementationClassName()) {
				right = ((WebSphereJDBCProvider) obj.getOriginalObject()).getImplementationClassName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("implementationClassName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("implementationClassName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = implementationClassName");
					results.addNestedResults("implementationClassName", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares nativepath in the same way; a value that exists only on one side is always
	 * reported.
	 */
	void compareAttribute_nativepath(WebSphereJDBCProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJDBCProvider) getOriginalObject()).hasNativepath()) {
				left = ((WebSphereJDBCProvider) getOriginalObject()).getNativepath();
				logger.debug("left=" + left);
			}
			if (((WebSphereJDBCProvider) obj.getOriginalObject()).hasNativepath()) {
				right = ((WebSphereJDBCProvider) obj.getOriginalObject()).getNativepath();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("nativepath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("nativepath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare - Diff = nativepath");
					results.addNestedResults("nativepath", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point without a refMap: a new empty TwoDimensionalMap is made, so each call of this
	 * overload starts with no pairs recorded.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	 /**
	  * Builds the full difference tree: superclass attributes first, then this type's attributes
	  * in a fixed order, all added to the one results object that super.compareObject returns.
	  */
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 ModelObject thisOriginalObject = getOriginalObject();
		 ModelObject thatOriginalObject = o.getOriginalObject();

		 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		 String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		 try {			
			 // Logging only; a null GUID or similar failure is caught so the comparison goes on.
			 logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  " +
					"and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		 } catch (Exception e) { 
			 logger.error(e.toString(), e);
		 }
		 
		 // A pair found in refMap is not compared again; a result holding just the two original
		 // objects is returned instead, and no attribute comparison runs.
		 if (refMap.get(this,o)!=null) { //verify if the instances have been compared before
			 //if yes, do nothing, return same objects
			 logger.debug("this "+this+" and o "+o + " have been compared already");
			 // o is not cast here, so an o of any compare type gets this result.
			 return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		 }
		
		 //load dynamic children
		 thisOriginalObject.getAllAttributes();
		 // Done before super.compareObject and the attribute methods, so their has/get reads see
		 // the loaded attributes on both sides.
		 thatOriginalObject.getAllAttributes();
		 
		 ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,refMap); // since object comparison is hierarchical, get superclass diffs first so that they are listed before subclass diffs.

		 //now get the diffs of this class
         WebSphereJDBCProviderCompare obj = null;
		 try { //wrap this, so that if the wrong object is passed in for some reason, we don't break
			 obj = (WebSphereJDBCProviderCompare) o;
		 } catch (Exception ex) {
			 // An o that is not a WebSphereJDBCProviderCompare gets only the superclass
			 // differences.
			 return results;
		 }

		//go through each attribute of the object now
		 
		compareAttribute_JDBCDrivers(obj, results, includeDynamic, includeDeep, refMap);

		// Together with the call just above, attribute differences are appended in this order:
		// JDBCDrivers, XAClassNameTemplateMatcher, classpath, dataSources, driverVersion,
		// implementationClassName, nativepath; each method adds an entry only for a difference.
		compareAttribute_XAClassNameTemplateMatcher(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_classpath(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_dataSources(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_driverVersion(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_implementationClassName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_nativepath(obj, results, includeDynamic, includeDeep, refMap);


		 // results holds the superclass entries followed by any entries added by the attribute
		 // methods.
		 return results;
	 }	 

	/**
	 * Reports whether any attribute declared on this type holds a value, checking them in the same
	 * order compareObject uses and returning true at the first hit; attributes of supertypes are
	 * not checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + ((WebSphereJDBCProvider)getOriginalObject()));
		try {
			if (((WebSphereJDBCProvider)getOriginalObject()).hasJDBCDrivers()) {
				logger.trace("JDBCDrivers=" + ((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers());
				logger.trace("JDBCDrivers array length=" + (((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers() == null ? null : ((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers().length));
				// An array counts only when it is non-null and has at least one element, so an
				// empty driver array does not count as a value.
				if (((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers() != null && ((WebSphereJDBCProvider)getOriginalObject()).getJDBCDrivers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("JDBCDrivers is not null");
					return foundNotNullAttr;
				}
			}
			// The boolean flag counts as soon as it is present, whether its value is true or
			// false.
			if (((WebSphereJDBCProvider)getOriginalObject()).hasXAClassNameTemplateMatcher()) {
				logger.trace("XAClassNameTemplateMatcher=" + ((WebSphereJDBCProvider)getOriginalObject()).getXAClassNameTemplateMatcher());
				foundNotNullAttr = true;
				logger.trace("XAClassNameTemplateMatcher is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereJDBCProvider)getOriginalObject()).hasClasspath()) {
				logger.trace("classpath=" + ((WebSphereJDBCProvider)getOriginalObject()).getClasspath());
				// Plain attributes count when present and non-null, with no check for empty
				// strings.
				if (((WebSphereJDBCProvider)getOriginalObject()).getClasspath() != null) {
					foundNotNullAttr = true;
					logger.trace("classpath is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJDBCProvider)getOriginalObject()).hasDataSources()) {
				logger.trace("dataSources=" + ((WebSphereJDBCProvider)getOriginalObject()).getDataSources());
				logger.trace("dataSources array length=" + (((WebSphereJDBCProvider)getOriginalObject()).getDataSources() == null ? null : ((WebSphereJDBCProvider)getOriginalObject()).getDataSources().length));
				// Same rule as for drivers: a present but empty data source array does not count.
				if (((WebSphereJDBCProvider)getOriginalObject()).getDataSources() != null && ((WebSphereJDBCProvider)getOriginalObject()).getDataSources().length != 0) {
					foundNotNullAttr = true;
					logger.trace("dataSources is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJDBCProvider)getOriginalObject()).hasDriverVersion()) {
				logger.trace("driverVersion=" + ((WebSphereJDBCProvider)getOriginalObject()).getDriverVersion());
				if (((WebSphereJDBCProvider)getOriginalObject()).getDriverVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("driverVersion is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJDBCProvider)getOriginalObject()).hasImplementationClassName()) {
				logger.trace("implementationClassName=" + ((WebSphereJDBCProvider)getOriginalObject()).getImplementationClassName());
				if (((WebSphereJDBCProvider)getOriginalObject()).getImplementationClassName() != null) {
					foundNotNullAttr = true;
					logger.trace("implementationClassName is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJDBCProvider)getOriginalObject()).hasNativepath()) {
				logger.trace("nativepath=" + ((WebSphereJDBCProvider)getOriginalObject()).getNativepath());
				if (((WebSphereJDBCProvider)getOriginalObject()).getNativepath() != null) {
					foundNotNullAttr = true;
					logger.trace("nativepath is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception, for example a failed cast because the original is not a provider, is
			// logged, and the method returns false because no attribute was found before the
			// failure.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute of this type holds a value, so the result is false.
		return foundNotNullAttr;

	}

}
