/*
 * Compares two transaction-logging model objects attribute by attribute and gathers every
 * difference into a tree of compare results. compareObject is the entry point: it records the pair
 * in a shared TwoDimensionalMap, then calls one compareAttribute_ method per attribute in a fixed
 * order. Each of those methods that has a body reads both wrapped objects through their has and
 * get accessors and adds a named nested result only when a value differs or exists on one side
 * only. Reference and array attributes recurse into compare classes loaded by name and pass the
 * same map down, so a pair already seen stops the recursion. Every method needs originalObject set
 * first, through the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one model object as the left side of a comparison. The right side arrives as another
 * ICompare, and its wrapped object is read through getOriginalObject.
 */
public class DominoTransactionLoggingCompare extends ICompare {

	/**
	 * Shared by all instances. Most branches log at debug or trace level, and failures inside the
	 * attribute methods are logged here rather than thrown to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(DominoTransactionLoggingCompare.class);

	/**
	 * The object this comparer speaks for. It stays null until a constructor argument or
	 * setOriginalObject supplies it. Nearly every method casts and dereferences it, so an unset
	 * value shows up as exceptions, which those methods catch and log.
	 */
	private DominoTransactionLogging originalObject = null;

	/**
	 * Keeps the given reference as is, so the comparison reads the object's state at the time each
	 * compare method runs.
	 */
	public DominoTransactionLoggingCompare(DominoTransactionLogging o) {
		originalObject = o;
	}

	/**
	 * Allows creation through Class.forName(...).newInstance(), which is how this file builds
	 * other compare classes. Callers must follow it with setOriginalObject before calling anything
	 * else.
	 */
	public DominoTransactionLoggingCompare() {
	}

	/**
	 * The cast throws ClassCastException for any model object that is not a
	 * DominoTransactionLogging. In that case the field keeps its previous value.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (DominoTransactionLogging) mo;
	}

	/**
	 * Returned as ModelObject so that generic callers, including the reflective code in this file,
	 * can read the guid without knowing the concrete type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever the comparer
	 * classes are. A null o, an o that is not an ICompare, a missing wrapped object on either
	 * side, or a null guid on this side all end in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Comparing by guid, not by reference, makes two separately built comparers for the
			// same model object equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid, so comparers that are equal by guid also hash alike. Without a wrapped
	 * object or a guid, the exception routes to the superclass hash.
	 */
	public int hashCode() {
		try {
			DominoTransactionLogging thisOrig = (DominoTransactionLogging) getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name followed by " of guid:" and the guid. The debug lines in the reflective
	 * branches print comparers this way to identify both sides. With no wrapped object the
	 * superclass form is used.
	 */
	public String toString() {
		try {
			DominoTransactionLogging thisOrig = (DominoTransactionLogging) getOriginalObject();
			return getClass().getName() + " of guid:" + thisOrig.getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether obj can be paired with this comparer during array matching, where
	 * compareAttribute_serviceInstances calls similarObject on its element comparers. Only a null
	 * argument is rejected.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// This block only logs the two guids. A failure here, such as an unset wrapped object on
		// either side, is logged and does not change the answer.
		try {
			DominoTransactionLogging left = (DominoTransactionLogging) this.getOriginalObject();
			String leftPK = left.getGuid().toString();
			logger.debug("similarObject called for : " + leftPK + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// no attribute is checked here, so any non-null object counts as similar
		boolean notSimilar = false;

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Compares an int attribute that each side may or may not carry, as its has accessor reports.
	 * A value on one side only is recorded with null on the other side. When both sides carry it,
	 * only a difference is recorded. For example, left 1 and right 0 add
	 * "automaticFixupOfCorruptDatabases" with (1, 0), and left absent with right 0 adds (null, 0).
	 */
	void compareAttribute_automaticFixupOfCorruptDatabases(DominoTransactionLoggingCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasAutomaticFixupOfCorruptDatabases();
			boolean right = ((DominoTransactionLogging) obj
					.getOriginalObject()).hasAutomaticFixupOfCorruptDatabases();

			// Neither side carrying the attribute does not count as a difference, so nothing is
			// added.
			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				// Presence alone decides these two branches. A right value of 0 is still reported
				// when the left side lacks the attribute.
				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj
							.getOriginalObject()).getAutomaticFixupOfCorruptDatabases();
					results.addNestedResults("automaticFixupOfCorruptDatabases", new PrimitiveCompareResults(null,
							Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getAutomaticFixupOfCorruptDatabases();
					results.addNestedResults("automaticFixupOfCorruptDatabases", new PrimitiveCompareResults(
							Integer.valueOf(leftVal), null));

				} else {

					// Both sides carry the attribute. The getters are compared with !=, which is
					// exact for int values.
					if (((DominoTransactionLogging) getOriginalObject()).getAutomaticFixupOfCorruptDatabases() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getAutomaticFixupOfCorruptDatabases()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = automaticFixupOfCorruptDatabases");
						leftVal = ((DominoTransactionLogging) getOriginalObject())
								.getAutomaticFixupOfCorruptDatabases();
						rightVal = ((DominoTransactionLogging) obj
								.getOriginalObject()).getAutomaticFixupOfCorruptDatabases();

						results.addNestedResults("automaticFixupOfCorruptDatabases",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			// Any exception is logged and the attribute is left out of results. This includes a
			// ClassCastException when obj wraps another type, or a NullPointerException from an
			// unset wrapped object. compareObject then goes on with the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an object-valued attribute. A getter is only called when its has accessor is true,
	 * and a true has with a null getter result is treated like absence. Values are compared with
	 * equals, so two distinct but equal objects add no entry.
	 */
	void compareAttribute_logPath(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasLogPath()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getLogPath();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasLogPath()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getLogPath();
				logger.debug("right=" + right);
			}

			// Both null means neither side has a value, which is not a difference.
			if ((left != null || right != null)) {
				// Exactly one side holding a value is recorded with null on the missing side.
				// Since left is tested first, equals below is only reached with two non-null
				// values.
				if (left == null) {
					results.addNestedResults("logPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("logPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = logPath");
						results.addNestedResults("logPath", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-or-equals rule as compareAttribute_logPath. The left and right values are logged
	 * at debug level whenever present, even when no entry is recorded.
	 */
	void compareAttribute_loggingStyle(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasLoggingStyle()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getLoggingStyle();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasLoggingStyle()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getLoggingStyle();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("loggingStyle", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("loggingStyle", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = loggingStyle");
						results.addNestedResults("loggingStyle", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Int attribute with the same presence rule as the other int attributes. With quotaEnforcement
	 * present only on the right, say 3, the entry is (null, 3). When both sides have 3, no entry
	 * is added.
	 */
	void compareAttribute_quotaEnforcement(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasQuotaEnforcement();
			boolean right = ((DominoTransactionLogging) obj
					.getOriginalObject()).hasQuotaEnforcement();

			// Missing on both sides gives no entry, even if the getters would return different
			// defaults.
			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj
							.getOriginalObject()).getQuotaEnforcement();
					results.addNestedResults("quotaEnforcement", new PrimitiveCompareResults(null,
							Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getQuotaEnforcement();
					results.addNestedResults("quotaEnforcement",
							new PrimitiveCompareResults(Integer.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getQuotaEnforcement() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getQuotaEnforcement()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = quotaEnforcement");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getQuotaEnforcement();
						rightVal = ((DominoTransactionLogging) obj
								.getOriginalObject()).getQuotaEnforcement();

						results.addNestedResults("quotaEnforcement",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The values are boxed with Integer.valueOf because PrimitiveCompareResults takes objects and
	 * uses null for the missing side. For example, left 2 and right 5 give (2, 5).
	 */
	void compareAttribute_runtimeRestartPerformance(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasRuntimeRestartPerformance();
			boolean right = ((DominoTransactionLogging) obj
					.getOriginalObject()).hasRuntimeRestartPerformance();

			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj
							.getOriginalObject()).getRuntimeRestartPerformance();
					results.addNestedResults("runtimeRestartPerformance", new PrimitiveCompareResults(null,
							Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getRuntimeRestartPerformance();
					results.addNestedResults("runtimeRestartPerformance",
							new PrimitiveCompareResults(Integer.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getRuntimeRestartPerformance() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getRuntimeRestartPerformance()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = runtimeRestartPerformance");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getRuntimeRestartPerformance();
						rightVal = ((DominoTransactionLogging) obj
								.getOriginalObject()).getRuntimeRestartPerformance();

						results.addNestedResults("runtimeRestartPerformance",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * In the both-present branch the getters are read again instead of reusing earlier reads. The
	 * recorded pair holds the same values that were just compared.
	 */
	void compareAttribute_transactionLogging(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasTransactionLogging();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasTransactionLogging();

			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getTransactionLogging();
					results.addNestedResults("transactionLogging", new PrimitiveCompareResults(null,
							Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getTransactionLogging();
					results.addNestedResults("transactionLogging",
							new PrimitiveCompareResults(Integer.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getTransactionLogging() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getTransactionLogging()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = transactionLogging");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getTransactionLogging();
						rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getTransactionLogging();

						results.addNestedResults("transactionLogging",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a single reference to another model object by recursing into a compare class chosen
	 * from the pair's runtime interfaces. A reference on one side only is recorded as an
	 * ObjectCompareResults with null on the other side. Both absent gives no entry. When both are
	 * present and CompareUtil.isSameObject rejects them, a nested result with differences is
	 * recorded. If the nested result is empty, the interface relationship decides whether the pair
	 * still differs, which is recorded under "Object Class Type".
	 */
	void compareAttribute_orgEntity(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasOrgEntity()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Declared before the branches because several switch cases reuse and overwrite these
			// names and compare variables.
			ObjectCompareResults r = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Class leftActualClass = null;
			Class rightActualClass = null;

			// The left reference is missing here, so the whole right object is placed in the
			// result, not just its guid.
			if ((left == null) && (right != null)) {
				logger.debug(
						"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				// Mirror case: only the left reference exists, so it is recorded against null.
				logger.debug(
						"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

			} else if (left != null || right != null) {

				// Reached only with both references present, since each one-sided case was handled
				// above. A pair that isSameObject accepts gets no entry and no recursion.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					// get objecct interface class value
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Both interface classes are needed: getCompareClassInfo uses them to choose
					// the case, and the switch uses them again for the class-type checks.
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// get compare case, if not same class for right interface
					// and left interface
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					// getCompareClassInfo returns its answer as a map. Only the first key the
					// iterator yields is read, as the compare case, and its value is the compare
					// class name. An empty map makes iter.next() throw NoSuchElementException,
					// which the outer catch logs, so orgEntity is left out.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides are wrapped by the same compare class named in the map. Each is
					// created through its no-argument constructor and filled with
					// setOriginalObject before any call.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					((com.seldelor.comparison.ICompare) compareLeft).setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					((com.seldelor.comparison.ICompare) compareRight).setOriginalObject((ModelObject) right);
					logger.debug(
							"leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");

					// refMap is passed down, so a pair already on the recursion path returns at
					// once instead of looping. A nested result with differences is stored as it is
					// under orgEntity.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!(r.isEmpty())) {

						results.addNestedResults("orgEntity", r);

					} else {
						// An empty nested result means the shared attributes agree. The switch
						// then asks whether the extra type on one side carries values of its own.
						boolean diff = false;
						// The case numbers follow the names in the log messages: 1 same type, 2
						// left is the supertype, 3 right is the supertype, 4 sibling types, 5 a
						// null side, 6 an unsupported relation. Any other value does nothing.
						switch (compareCase) {
							// values are equal; check whether the class type
							// difference carries extra attributes
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left's interface is a supertype of right's, so right may hold
							// attributes that left's type cannot have. A compare class built for
							// right's own interface reports through hasNotNullAttr whether right
							// sets any of the attributes it checks.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check child attr
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								((com.seldelor.comparison.ICompare) compareRight)
										.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// r has no attribute differences at this point. Recording it
								// anyway makes the type change itself appear under orgEntity, with
								// both interface names.
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);

								} else {
									// check parent attr
									Class sClass = rightActualClass;
									// Otherwise the code climbs right's interface hierarchy toward
									// left's interface, asking each intermediate interface's
									// compare class about right. Example: left A, right C, where C
									// extends B and B extends A. B is checked first; if that finds
									// nothing, the next round reaches A itself, logs a warning and
									// stops.
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is looked up again by name. Only its name and
									// isAssignableFrom are used below.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;

									// ctd is cleared by three exits: meeting the root interface, a
									// set attribute found by hasNotNullAttr, or reaching the last
									// super-interface without one that extends the root.
									while (ctd) {
										// exam each object's direct super
										// interface
										Class[] supers = sClass.getInterfaces();
										// sClass is reassigned inside this loop. After the loop
										// ends, the next while round climbs from the last
										// super-interface assigned, which is not always the first.
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											// Meeting left's own interface means every
											// intermediate type was checked without finding a set
											// attribute. The objects then differ only in type
											// while having equal values, which is logged but not
											// recorded.
											if ((supers[i].getName()).equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											// found super class has direct super
											// class relatioship with root class
											sClass = supers[i];

											// check if it has role of super
											// class of root class
											if (rootCls.isAssignableFrom(sClass)) {
												// check super attr not null
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												// This super-interface extends the root, so its
												// compare class is asked whether right sets any
												// attribute it checks. The wrapped object is still
												// right.
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												((com.seldelor.comparison.ICompare) compareRight)
														.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// if rightParentClass superClass
												// is not rootClass and
												// if there is no any clue to
												// relate them
												// stop the whole process to
												// avoid performance hit
												if (i == supers.length - 1) {
													// An unrelated super-interface only ends the walk
													// when it is the last one in the array. Earlier
													// unrelated ones still become sClass and the loop
													// moves to the next index.
													logger.warning(
															"UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}

											// A set attribute on an intermediate type means the
											// type difference matters. It is recorded the same way
											// as the direct check above, and the walk ends.
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}

										} // end of for
									} // end of while
								} // end of else
								break;
							// Mirror of case 2 with the sides swapped. Left has the narrower
							// interface, so left's own compare class is asked first, then left's
							// hierarchy is climbed toward right's interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check child attr
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								((com.seldelor.comparison.ICompare) compareLeft)
										.setOriginalObject((ModelObject) left);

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
										// exam each object's direct super
										// interface
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if ((supers[i].getName()).equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											// found super class has direct super
											// class relatioship with root class
											sClass = supers[i];

											// check if it has role of super
											// class of root class
											if (rootCls.isAssignableFrom(sClass)) {
												// check super attr not null
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												// rightCompareClassName is reused here to name the
												// compare class of left's super-interface. The
												// object placed in it is left.
												compareLeft = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												((com.seldelor.comparison.ICompare) compareLeft)
														.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// if rightParentClass superClass
												// is not rootClass and
												// if there is no any clue to
												// relate them
												// stop the whole process to
												// avoid performance hit
												if (i == supers.length - 1) {
													logger.warning(
															"UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}

										} // end of for
									} // end of while
								} // end of else
								break;
							// Neither interface extends the other, so each side's own compare
							// class is asked in turn, left first. If either finds a set attribute,
							// the type difference is recorded once.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								((com.seldelor.comparison.ICompare) compareLeft)
										.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									((com.seldelor.comparison.ICompare) compareRight)
											.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										// Neither side sets anything beyond the shared attributes,
										// so the sibling type difference is only logged.
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
									}
								}
								break;
							// The log message names case 5 as a null case, and the branches before
							// the switch already handle one-sided nulls. Cases 5 and 6 add no
							// entry.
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
						} // end of switch
					}
				}
			}

		} catch (Exception e) {
			// Class.forName, newInstance and the casts above can all throw. The failure is logged,
			// and any orgEntity entry already added stays in results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rule as the int attributes, but for a long value boxed with Long.valueOf. A
	 * left of 5 and a right of 7 add (5, 7) as Long values, and a value on the left only adds (5,
	 * null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((DominoTransactionLogging) obj
					.getOriginalObject()).hasOslcChangeRegistrationTime();

			if ((left || right)) {

				long leftVal = 0;
				long rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj
							.getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getOslcChangeRegistrationTime() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = oslcChangeRegistrationTime");
						leftVal = ((DominoTransactionLogging) getOriginalObject())
								.getOslcChangeRegistrationTime();
						rightVal = ((DominoTransactionLogging) obj
								.getOriginalObject()).getOslcChangeRegistrationTime();

						results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(leftVal), Long.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Long attribute compared exactly with !=. A right-only value of 0 is still recorded, because
	 * presence comes from hasOslcRegistrationTime and not from the value.
	 */
	void compareAttribute_oslcRegistrationTime(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasOslcRegistrationTime();

			if ((left || right)) {

				long leftVal = 0;
				long rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getOslcRegistrationTime() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getOslcRegistrationTime()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = oslcRegistrationTime");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getOslcRegistrationTime();
						rightVal = ((DominoTransactionLogging) obj
								.getOriginalObject()).getOslcRegistrationTime();

						results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(leftVal), Long.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares two arrays of ServiceInstance references by pairing elements rather than by
	 * position, and records the outcome as one ArrayCompareResults under "serviceInstances".
	 * Elements only on the left go to its left list, elements only on the right to its right list,
	 * and paired elements with differences to its match list. The array result is added only when
	 * it holds at least one entry, and the elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the debug timing line at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try block. A failure here leaves one or both arrays null,
		// and the pairing below still runs and treats the missing side as empty.
		try {
			if (((DominoTransactionLogging) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((DominoTransactionLogging) getOriginalObject()).getServiceInstances();
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((DominoTransactionLogging) obj.getOriginalObject()).getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			int i = 0;
			int ri = 0;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Class leftActualClass = null;
			Class rightActualClass = null;

			// null and zero-length arrays are treated alike. The four branches cover both empty,
			// left empty, right empty and both non-empty, so exactly one runs.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// neither left or the right have any objects
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// no elements on the left; all elements on the right are
				// considered as missing from left
				for (ri = 0; ri < rightArray.length; ri++) {
					// Each right element is wrapped only to pass its object to
					// ObjectCompareResults. Every one is reported as missing on the left.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// no elements on the right ; all elements on the left are
				// considered as missing from right
				for (i = 0; i < leftArray.length; i++) {
					// Every left element is reported as missing on the right, in array order.
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[i]);
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)) {
				// both arrays have some elements

				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);

				Object left, right;

				// The arrays are turned into lists so that paired elements can be removed.
				// Whatever is still in rightList after the left loop was never paired.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walking leftList from the end means removing the current left element does not
				// shift the positions still to be visited below i.
				for (i = leftList.size() - 1; i >= 0; i--) {
					left = (Object) leftList.get(i);
					// get objecct interface class value
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					boolean matchFound = false;

					// Right candidates are also tried from the end, and the first acceptable one
					// wins. The inner loop breaks right after removing it, so the shift in
					// rightList never affects this loop.
					for (ri = rightList.size() - 1; ri >= 0; ri--) {
						right = (Object) rightList.get(ri);
						// A pair that isSameObject accepts is removed from both lists without any
						// entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace(
									"(serviceInstancessame object NOT found.");
							// get objecct interface class value
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// get compare case, if not same class for right
							// interface
							// and left interface
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							// As in compareAttribute_orgEntity, only the first key of the map is
							// used as the compare case. Its value names the compare class used for
							// both elements of this candidate pair.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// A fresh pair of comparers is built for each candidate, so
							// compareLeft always wraps the current left element against the
							// current right candidate.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							((com.seldelor.comparison.ICompare) compareLeft).setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							((com.seldelor.comparison.ICompare) compareRight)
									.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
									+ "; rightGuid=" + compareRight.toString());

							// similarObject on the chosen compare class decides whether the pair
							// can be matched. A rejected candidate is skipped and the next lower
							// index in rightList is tried.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
								logger.debug(
										"****** calling compareObject for attribute serviceInstances");
								// The nested comparison shares refMap, so an element pair that is
								// already on the recursion path returns at once.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
										includeDeep, refMap);
								// A nested result with differences goes straight to the match
								// list. An empty one goes through the same class-type checks as
								// compareAttribute_orgEntity, and their findings also go to the
								// match list.
								if (!(r.isEmpty())) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									switch (compareCase) {
										// values are equal; check whether the
										// class type difference carries extra
										// attributes
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Same check as case 2 of compareAttribute_orgEntity:
										// first the compare class of right's own interface, then a
										// climb from right's interface toward left's.
										case 2:
											logger.debug(
													"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// check child attr
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName)
													.newInstance();
											((com.seldelor.comparison.ICompare) compareRight)
													.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// check parent attr
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;

												while (ctd) {
													// exam each object's direct
													// super interface
													Class[] supers = sClass.getInterfaces();
													// The climb uses idx, not i, because i is still the
													// index of the outer loop over leftList and must
													// survive the climb.
													for (int idx = 0; idx < supers.length; idx++) {
														logger.trace(
																"supers[" + idx + "] name: " + supers[idx].getName());

														if ((supers[idx].getName()).equals(rootCls.getName())) {
															logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass.getName() + "; right:"
																			+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														// found super class has
														// direct super
														// class relatioship
														// with root class
														sClass = supers[idx];

														// check if it has role
														// of super class of
														// root class
														if (rootCls.isAssignableFrom(sClass)) {
															// check super attr
															// not null
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[idx].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName)
																	.newInstance();
															((com.seldelor.comparison.ICompare) compareRight)
																	.setOriginalObject((ModelObject) right);

															diff = compareRight.hasNotNullAttr(includeDynamic,
																	includeDeep);
														} else {
															// if
															// rightParentClass
															// superClass
															// is not rootClass
															// and
															// if there is no
															// any clue to
															// relate them
															// stop the whole
															// process to
															// avoid performance
															// hit
															if (idx == supers.length - 1) {
																logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls.getName());
																ctd = false;
															}
														}

														if (diff) {
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}

													} // end of for
												} // end of while
											} // end of else
											break;
										// Mirror of case 2: left's own interface compare class is
										// asked first, then left's hierarchy is climbed toward
										// right's interface.
										case 3:
											logger.debug(
													"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// check child attr
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName)
													.newInstance();
											((com.seldelor.comparison.ICompare) compareLeft)
													.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// check parent attr
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;

												while (ctd) {
													// exam each object's direct
													// super interface
													Class[] supers = sClass.getInterfaces();
													for (int idx = 0; idx < supers.length; idx++) {
														logger.trace(
																"supers[" + idx + "] name: " + supers[idx].getName());
														if ((supers[idx].getName()).equals(rootCls.getName())) {
															logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass.getName() + "; right:"
																			+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														// found super class has
														// direct super
														// class relatioship
														// with root class
														sClass = supers[idx];

														// check if it has role
														// of super class of
														// root class
														if (rootCls.isAssignableFrom(sClass)) {
															// check super attr
															// not null
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[idx].getName());
															compareLeft = (ICompare) Class.forName(rightCompareClassName)
																	.newInstance();
															((com.seldelor.comparison.ICompare) compareLeft)
																	.setOriginalObject((ModelObject) left);

															diff = compareLeft.hasNotNullAttr(includeDynamic,
																	includeDeep);
														} else {
															// if
															// rightParentClass
															// superClass
															// is not rootClass
															// and
															// if there is no
															// any clue to
															// relate them
															// stop the whole
															// process to
															// avoid performance
															// hit
															if (idx == supers.length - 1) {
																logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls.getName());
																ctd = false;
															}
														}

														if (diff) {
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}

													} // end of for
												} // end of while
											} // end of else
											break;
										// Left's own interface compare class is asked first.
										// Right's is asked only when left sets nothing beyond the
										// shared attributes.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											((com.seldelor.comparison.ICompare) compareLeft)
													.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												((com.seldelor.comparison.ICompare) compareRight)
														.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning(
															"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
												}
											}
											break;
										// Cases 5 and 6 only log, so such a pair is still treated
										// as matched below and is not reported as missing.
										case 5:
											logger.warning(
													"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
											break;
										default:
											break;
									} // end of switch
								}

								// Once similarObject has accepted the pair, both elements leave
								// their lists whatever the comparison found. Neither can be paired
								// again or reported as missing.
								logger.debug(
										"(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// No candidate was the same or similar, so this left element is reported as
					// missing on the right.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length="
						+ rightList.size());

				// Everything still in rightList was never paired and is reported as missing on the
				// left. Example: left [a, b] and right [b2, c], where isSameObject accepts b with
				// b2 and no other pair is similar. b and b2 are removed, a is reported left-only
				// in the loop above, and c is reported right-only here.
				for (ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}

		} catch (Exception e) {
			// A failure in the middle of pairing is logged. Entries already placed in arrayCmp are
			// kept and still reported below.
			logger.error(e.toString(), e);
		}

		// An empty ArrayCompareResults means every element was paired without differences, so no
		// serviceInstances entry appears.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();

		logger.debug(
				"array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares an attribute whose values go into PrimitiveCompareResults directly, without boxing.
	 * When both sides carry it, the values are compared through String.valueOf. So a null getter
	 * on both sides reads as equal, and two values with the same string form count as equal.
	 */
	void compareAttribute_XA(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasXA();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasXA();

			if ((left || right)) {

				if ((!left) && (right)) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null,
									((DominoTransactionLogging) obj.getOriginalObject()).getXA()));
				} else if ((left) && (!right)) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((DominoTransactionLogging) getOriginalObject()).getXA(), null));

				} else {

					// String.valueOf turns a null into the text "null" instead of throwing, so the
					// comparison itself cannot fail on a null value.
					if (!String.valueOf(((DominoTransactionLogging) getOriginalObject()).getXA()).equals(String.valueOf(((DominoTransactionLogging) obj
							.getOriginalObject()).getXA()))) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = XA");

						results.addNestedResults("XA",
								new PrimitiveCompareResults(((DominoTransactionLogging) getOriginalObject()).getXA(),
										((DominoTransactionLogging) obj.getOriginalObject()).getXA()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as compareAttribute_XA: presence comes from hasXD and equality is decided by
	 * string form, with one-sided values recorded against null.
	 */
	void compareAttribute_XD(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasXD();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasXD();

			if ((left || right)) {

				if ((!left) && (right)) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null,
									((DominoTransactionLogging) obj.getOriginalObject()).getXD()));
				} else if ((left) && (!right)) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((DominoTransactionLogging) getOriginalObject()).getXD(), null));

				} else {

					if (!String.valueOf(((DominoTransactionLogging) getOriginalObject()).getXD()).equals(String.valueOf(((DominoTransactionLogging) obj
							.getOriginalObject()).getXD()))) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = XD");

						results.addNestedResults("XD",
								new PrimitiveCompareResults(((DominoTransactionLogging) getOriginalObject()).getXD(),
										((DominoTransactionLogging) obj.getOriginalObject()).getXD()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals after has-guarded reads. A present but null value
	 * behaves like absence: for example, left present with null and right absent add nothing.
	 */
	void compareAttribute_addressScope(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasAddressScope()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasAddressScope()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Int attribute. Present on both sides with 1 and 2, it records (1, 2). Present on the left
	 * only with 1, it records (1, null).
	 */
	void compareAttribute_adminState(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasAdminState();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasAdminState();

			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getAdminState();
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getAdminState();
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getAdminState() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getAdminState()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = adminState");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getAdminState();
						rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getAdminState();

						results.addNestedResults("adminState",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Int attribute with the same presence rule. The difference is logged at debug level before it
	 * is recorded.
	 */
	void compareAttribute_bidiFlag(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasBidiFlag();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasBidiFlag();

			if ((left || right)) {

				int leftVal = 0;
				int rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getBidiFlag();
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, Integer.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getBidiFlag();
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(Integer.valueOf(leftVal), null));

				} else {

					if (((DominoTransactionLogging) getOriginalObject()).getBidiFlag() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getBidiFlag()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = bidiFlag");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getBidiFlag();
						rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getBidiFlag();

						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(Integer.valueOf(leftVal), Integer.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals. Both values are logged at debug level when present,
	 * so they appear in the log even when no difference is recorded.
	 */
	void compareAttribute_bidiFormat(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasBidiFormat()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-guarded, equals-based comparison as the other object attributes. Absence on both
	 * sides gives no entry.
	 */
	void compareAttribute_cmdbSource(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasCmdbSource()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the has-guarded attributes, createdBy is read from both sides unconditionally.
	 * Presence is judged only by whether the getter returns null.
	 */
	void compareAttribute_createdBy(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DominoTransactionLogging) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((DominoTransactionLogging) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute. A description on one side only is recorded against null, and two equal
	 * descriptions add nothing.
	 */
	void compareAttribute_description(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasDescription()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasDescription()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-guarded comparison. Only a has value of true together with a non-null getter counts
	 * as present.
	 */
	void compareAttribute_hierarchyDomain(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasHierarchyDomain()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as compareAttribute_hierarchyDomain, stored under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasHierarchyType()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals, so values that are equal by equals are not reported
	 * even when they are different instances.
	 */
	void compareAttribute_label(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasLabel()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasLabel()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has check, like createdBy. null on both sides gives no entry, and null on one
	 * side is recorded against the other value.
	 */
	void compareAttribute_lastModifiedBy(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DominoTransactionLogging) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((DominoTransactionLogging) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Long attribute whose presence comes from hasLastStoredTime. Two stored times of 100 and 100
	 * give no entry, while 100 and 101 give (100, 101).
	 */
	void compareAttribute_lastStoredTime(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((DominoTransactionLogging) getOriginalObject()).hasLastStoredTime();
			boolean right = ((DominoTransactionLogging) obj.getOriginalObject()).hasLastStoredTime();

			if ((left || right)) {

				long leftVal = 0;
				long rightVal = 0;

				if ((!left) && (right)) {
					rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getLastStoredTime();
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, Long.valueOf(rightVal)));
				} else if ((left) && (!right)) {
					leftVal = ((DominoTransactionLogging) getOriginalObject()).getLastStoredTime();
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(Long.valueOf(leftVal), null));

				} else {

					// Both sides carry the time, so only an exact mismatch of the long values is
					// recorded.
					if (((DominoTransactionLogging) getOriginalObject()).getLastStoredTime() != ((DominoTransactionLogging) obj
							.getOriginalObject()).getLastStoredTime()) {

						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = lastStoredTime");
						leftVal = ((DominoTransactionLogging) getOriginalObject()).getLastStoredTime();
						rightVal = ((DominoTransactionLogging) obj.getOriginalObject()).getLastStoredTime();

						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(Long.valueOf(leftVal), Long.valueOf(rightVal)));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals after has-guarded reads, stored under "locationTag".
	 */
	void compareAttribute_locationTag(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasLocationTag()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasLocationTag()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The last attribute in compareObject's order. It follows the same null-or-equals rule as the
	 * other object attributes.
	 */
	void compareAttribute_sourceToken(DominoTransactionLoggingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoTransactionLogging) getOriginalObject()).hasSourceToken()) {
				left = ((DominoTransactionLogging) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((DominoTransactionLogging) obj.getOriginalObject()).hasSourceToken()) {
				right = ((DominoTransactionLogging) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.DominoTransactionLoggingCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the attributes of this DominoTransactionLogging instance with
	 * those of another one.
	 *
	 * @param o compare object wrapping the object to be compared against
	 * @return the collected differences
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		// Each top-level call starts from an empty refMap, so no pair counts as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison in a fixed order and collects them into one results object.
	 * refMap remembers pairs across the recursion done by compareAttribute_orgEntity and
	 * compareAttribute_serviceInstances, which pass it to nested compareObject calls.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names only feed the debug line below. They are computed outside the try,
		// so an exception from these lookups is not caught in this method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
				.getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
				.getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap returns a new results object that holds just the two
		// originals and no attribute entries. This ends cycles where objects refer back to each
		// other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					(o.getOriginalObject()));
		}

		ObjectCompareResults results = null;
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		results = new ObjectCompareResults(getOriginalObject(),
				(o.getOriginalObject()));
		// The pair is registered before any attribute is compared. A nested comparison that
		// reaches the same pair then returns at the check above instead of recursing again.
		refMap.put(this, o, results);

		DominoTransactionLoggingCompare obj;
		try {
			// If o wraps another compare type, the method returns the results with the two
			// originals and no attribute entries. The pair stays registered in refMap.
			obj = (DominoTransactionLoggingCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method catches and logs its own failures, so one failing attribute does
		// not stop the ones after it.
		compareAttribute_automaticFixupOfCorruptDatabases(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_loggingStyle(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_quotaEnforcement(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_runtimeRestartPerformance(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_transactionLogging(obj, results, includeDynamic, includeDeep, refMap);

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
	 * Reports whether the wrapped object sets any attribute this class compares. It checks them in
	 * a fixed order and returns true at the first one found. Numeric attributes count as set when
	 * their has accessor is true. Object attributes also need a non-null getter, serviceInstances
	 * needs a non-empty array, and createdBy and lastModifiedBy are judged by the getter alone.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (DominoTransactionLogging) getOriginalObject());

		try {

			// For a primitive attribute presence alone decides, so a stored value of 0 counts as
			// set.
			if (((DominoTransactionLogging) getOriginalObject()).hasAutomaticFixupOfCorruptDatabases()) {
				logger.trace("automaticFixupOfCorruptDatabases="
						+ ((DominoTransactionLogging) getOriginalObject()).getAutomaticFixupOfCorruptDatabases());
				foundNotNullAttr = true;
				logger.trace("automaticFixupOfCorruptDatabases is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasLogPath()) {
				logger.trace("logPath=" + ((DominoTransactionLogging) getOriginalObject()).getLogPath());
				if (((DominoTransactionLogging) getOriginalObject()).getLogPath() != null) {
					foundNotNullAttr = true;
					logger.trace("logPath is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasLoggingStyle()) {
				logger.trace("loggingStyle=" + ((DominoTransactionLogging) getOriginalObject()).getLoggingStyle());
				if (((DominoTransactionLogging) getOriginalObject()).getLoggingStyle() != null) {
					foundNotNullAttr = true;
					logger.trace("loggingStyle is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasQuotaEnforcement()) {
				logger.trace("quotaEnforcement="
						+ ((DominoTransactionLogging) getOriginalObject()).getQuotaEnforcement());
				foundNotNullAttr = true;
				logger.trace("quotaEnforcement is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasRuntimeRestartPerformance()) {
				logger.trace("runtimeRestartPerformance="
						+ ((DominoTransactionLogging) getOriginalObject()).getRuntimeRestartPerformance());
				foundNotNullAttr = true;
				logger.trace("runtimeRestartPerformance is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasTransactionLogging()) {
				logger.trace("transactionLogging="
						+ ((DominoTransactionLogging) getOriginalObject()).getTransactionLogging());
				foundNotNullAttr = true;
				logger.trace("transactionLogging is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((DominoTransactionLogging) getOriginalObject()).getOrgEntity());
				if (((DominoTransactionLogging) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((DominoTransactionLogging) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((DominoTransactionLogging) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((DominoTransactionLogging) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((DominoTransactionLogging) getOriginalObject()).getServiceInstances() == null ? null : ((DominoTransactionLogging) getOriginalObject()).getServiceInstances().length));
				// A present but empty array counts as not set, so the scan goes on to the next
				// attribute.
				if (((DominoTransactionLogging) getOriginalObject()).getServiceInstances() != null
						&& ((DominoTransactionLogging) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((DominoTransactionLogging) getOriginalObject()).getXA());
				if (((DominoTransactionLogging) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((DominoTransactionLogging) getOriginalObject()).getXD());
				if (((DominoTransactionLogging) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((DominoTransactionLogging) getOriginalObject()).getAddressScope());
				if (((DominoTransactionLogging) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((DominoTransactionLogging) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((DominoTransactionLogging) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((DominoTransactionLogging) getOriginalObject()).getBidiFormat());
				if (((DominoTransactionLogging) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((DominoTransactionLogging) getOriginalObject()).getCmdbSource());
				if (((DominoTransactionLogging) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy is checked without a has accessor, matching how compareAttribute_createdBy
			// reads it.
			logger.trace("createdBy=" + ((DominoTransactionLogging) getOriginalObject()).getCreatedBy());
			if (((DominoTransactionLogging) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((DominoTransactionLogging) getOriginalObject()).getDescription());
				if (((DominoTransactionLogging) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((DominoTransactionLogging) getOriginalObject()).getHierarchyDomain());
				if (((DominoTransactionLogging) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((DominoTransactionLogging) getOriginalObject()).getHierarchyType());
				if (((DominoTransactionLogging) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((DominoTransactionLogging) getOriginalObject()).getLabel());
				if (((DominoTransactionLogging) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			logger.trace("lastModifiedBy=" + ((DominoTransactionLogging) getOriginalObject()).getLastModifiedBy());
			if (((DominoTransactionLogging) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((DominoTransactionLogging) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((DominoTransactionLogging) getOriginalObject()).getLocationTag());
				if (((DominoTransactionLogging) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((DominoTransactionLogging) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((DominoTransactionLogging) getOriginalObject()).getSourceToken());
				if (((DominoTransactionLogging) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Any exception ends the scan. Every earlier success returned at once, so at this
			// point the result is false.
			logger.error(e.toString(), e);
		}
		// Reached when no checked attribute is set, or after an exception.
		return foundNotNullAttr;
	}

}
