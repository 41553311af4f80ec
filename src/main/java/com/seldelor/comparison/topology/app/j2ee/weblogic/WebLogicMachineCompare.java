/*
 * Compares two WebLogic machine model objects, each wrapped in a compare adapter, and reports
 * their differences. equals, hashCode and toString all key on the wrapped object's guid.
 * similarObject treats two machines as the same entity when any one of name, managedSystemName or
 * openId is set on both and equal. compareObject skips pairs already listed in refMap, loads all
 * attributes, lets the superclass compare the inherited attributes, and then compares the
 * nodeManager reference. When the nested nodeManager comparison finds no difference but the two
 * values have different model interfaces, the more specific side's attributes are checked so that
 * a class-type difference can still be reported.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Inherits the comparison of the group-level attributes from SLogicalGroupCompare; this class adds
 * only the machine keys and the nodeManager attribute.
 */
public class WebLogicMachineCompare extends SLogicalGroupCompare {

	private static Logger logger = LogFactory
			.getLogger(WebLogicMachineCompare.class);

	/**
	 * Wrapped machine being compared. It stays null after the no-arg constructor until
	 * setOriginalObject is called; until then most methods hit an exception and fall back (false,
	 * identity hash, default string).
	 */
	private WebLogicMachine originalObject = null;

	public WebLogicMachineCompare(WebLogicMachine originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public WebLogicMachineCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a WebLogicMachine,
		// so this adapter can only wrap machines.
		this.originalObject = (WebLogicMachine) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Any failure, such as o not being an ICompare, either original object being null, or a null
	 * guid on this side, makes the result false rather than throwing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = ((thatObj).getOriginalObject());
			// use guid as a unique key
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Guid-based to stay consistent with equals, so adapters wrapping the same guid fall into the
	 * same hash bucket.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// use guid as a unique key
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Falls back to identity hashing when there is no original object or no guid.
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ ((this.getOriginalObject()).getGuid());
		} catch (Exception e) {
			// Used when there is no original object or no guid, so logging never fails here.
			return super.toString();
		}
	}

	/**
	 * Returns true as soon as one key matches. Keys are tried in the order name,
	 * managedSystemName, openId, so a later key is only consulted when every earlier key fails to
	 * match.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : "
					+ (this.getOriginalObject()).getGuid() + " and "
					+ (obj.getOriginalObject()).getGuid());

		} catch (Exception e) {
			// Logging failures (for example a null original object) are only recorded; the key
			// checks below still run and handle their own failures.
			logger.error(e.toString(), e);
		}

		// NOT SIMILAR IF KEY ATTRIBUTES ARE NULL OR DIFFERENT

		// KEYS : name, managedSystemName, openId

		{// name

			// false means similar (no difference discovered)
			boolean notSimilar = false;

			logger.debug("attribute name: name");
			// notSimilar is always false at this point, so this block always runs; the same holds
			// in the two key blocks below.
			if (notSimilar == false) {
				try {
					Object left = null;
					Object right = null;

					if (((WebLogicMachine) (this.getOriginalObject()))
							.hasName()) {
						left = ((WebLogicMachine) (this.getOriginalObject()))
								.getName();
						logger.debug("left=" + left);

					}

					// obj is cast to WebLogicMachine here; if it wraps another type, the exception
					// is caught below and this key counts as not similar.
					if (((WebLogicMachine) (obj.getOriginalObject()))
							.hasName()) {
						right = ((WebLogicMachine) (obj.getOriginalObject()))
								.getName();
						logger.debug("right=" + right);

					}

					// A key missing on either side never proves similarity. For example, if this
					// machine has name "a" and the other has no name, the code moves on to
					// managedSystemName.
					if (left != null && right != null) {

						// both are not null, compare values

						if (!(left.equals(right))) {
							// name is different
							notSimilar = true;
						}

					} else {
						// one of the attr is null
						// name is not similar
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					// Any exception, such as a failed cast or a null original object, counts as a
					// mismatch for this key only.
					notSimilar = true;

				}

				logger.debug("notSimilar=" + notSimilar);

			}

			// Worked example: names "a" and "b" differ, so the code falls through; if both
			// managedSystemName values are "x", the next block returns true and openId is never
			// read.
			if (notSimilar == false) {
				// discovered similar attribute value
				return true;

			}
		}

		{// managedSystemName

			// false means similar (no difference discovered)
			boolean notSimilar = false;

			logger.debug("attribute name: managedSystemName");
			if (notSimilar == false) {
				try {
					Object left = null;
					Object right = null;

					if (((WebLogicMachine) (this.getOriginalObject()))
							.hasManagedSystemName()) {
						left = ((WebLogicMachine) (this.getOriginalObject()))
								.getManagedSystemName();
						logger.debug("left=" + left);

					}

					if (((WebLogicMachine) (obj.getOriginalObject()))
							.hasManagedSystemName()) {
						right = ((WebLogicMachine) (obj.getOriginalObject()))
								.getManagedSystemName();
						logger.debug("right=" + right);

					}

					if (left != null && right != null) {

						// both are not null, compare values

						if (!(left.equals(right))) {
							// managedSystemName is different
							notSimilar = true;
						}

					} else {
						// one of the attr is null
						// managedSystemName is not similar
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;

				}

				logger.debug("notSimilar=" + notSimilar);

			}

			// A match on managedSystemName alone is enough, even when the names differ.
			if (notSimilar == false) {
				// discovered similar attribute value
				return true;

			}
		}

		{// openId

			// false means similar (no difference discovered)
			boolean notSimilar = false;

			logger.debug("attribute name: openId");
			if (notSimilar == false) {
				try {
					Object left = null;
					Object right = null;

					if (((WebLogicMachine) (this.getOriginalObject()))
							.hasOpenId()) {
						left = ((WebLogicMachine) (this.getOriginalObject()))
								.getOpenId();
						logger.debug("left=" + left);

					}

					if (((WebLogicMachine) (obj.getOriginalObject()))
							.hasOpenId()) {
						right = ((WebLogicMachine) (obj.getOriginalObject()))
								.getOpenId();
						logger.debug("right=" + right);

					}

					if (left != null && right != null) {

						// both are not null, compare values

						if (!(left.equals(right))) {
							// openId is different
							notSimilar = true;
						}

					} else {
						// one of the attr is null
						// openId is not similar
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;

				}

				logger.debug("notSimilar=" + notSimilar);

			}

			// openId is the last key checked; a match here also returns true.
			if (notSimilar == false) {
				// discovered similar attribute value
				return true;

			}
		}

		// Reached only when none of the three keys is set on both sides with equal values.
		return false;

	}

	/**
	 * Adds any nodeManager differences to results under the key "nodeManager". Every exception is
	 * caught and logged at the end, so a failed reflective lookup leaves results without a
	 * nodeManager entry rather than aborting the comparison.
	 */
	void compareAttribute_nodeManager(WebLogicMachineCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicMachine) (this.getOriginalObject())).hasNodeManager()) {
				left = ((WebLogicMachine) (this.getOriginalObject()))
						.getNodeManager();
				logger.debug("left=" + left);

			}

			if (((WebLogicMachine) (obj.getOriginalObject())).hasNodeManager()) {
				right = ((WebLogicMachine) (obj.getOriginalObject()))
						.getNodeManager();
				logger.debug("right=" + right);

			}

			// Set on one side only: the difference is recorded with null standing for the missing
			// side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = nodeManager");

				results.addNestedResults("nodeManager",
						new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = nodeManager");

				results.addNestedResults("nodeManager",
						new ObjectCompareResults(left, null));

			} else if (left != null || right != null) {
				// A deep comparison runs only when CompareUtil.isSameObject reports false for the
				// pair.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {

					// The model interfaces of the two values drive the choice of compare class, so
					// a subtype of the node manager may be handled by a more specific compare
					// adapter.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is used as the case number; an empty
					// map makes next() throw, which the outer catch logs.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Compare adapters are created by reflection, so the named class must have an
					// accessible no-arg constructor; any failure ends this attribute's comparison
					// through the outer catch.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + (compareLeft.toString())
							+ "; rightGuid=" + (compareRight.toString()));

					// compare the nested objects

					logger.debug("****** calling compareObject for attribute nodeManager");
					// The shared refMap is passed down so that cyclic references between nested
					// objects are not compared again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					// An empty result does not yet mean "equal": the switch below can still report
					// a class-type difference when the compared class is less specific than one
					// side.
					if (!r.isEmpty()) {
						// add nested results
						results.addNestedResults("nodeManager", r);
					} else {
						// no diff

						// check for diff on subclass attributes
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Case meanings follow the log messages: 1 same class, 2 left is the
						// supertype, 3 right is the supertype, 4 sibling types, 5 null, 6
						// unsupported relation.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Right is the more specific side, so its own compare class checks
							// whether it has any attribute set that the shared comparison could
							// not see.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass((rightActualClass)
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							// Any set subclass attribute turns the empty comparison into a
							// reported difference, with an "Object Class Type" entry holding both
							// interface names.
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								// add nested results
								results.addNestedResults("nodeManager", r);
							} else {

								// try higher level classes and check their
								// attributes

								Class currentClass = rightActualClass;
								logger.trace("sClass name: "
										+ currentClass.getName());

								// The walk climbs the right side's interface hierarchy toward the
								// left (root) interface and checks the attributes of each
								// intermediate interface.
								Class rootClass = Class.forName(leftActualClass
										.getName());
								boolean keepSearching = true;
								while (keepSearching) {
									Class[] supers = currentClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										// Reaching the root interface directly means no
										// intermediate level had set attributes, so the search
										// stops with a warning.
										if ((supers[i].getName())
												.equals((rootClass.getName()))) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											keepSearching = false;
											break;
										} else {
											// currentClass advances to each interface in turn, so
											// the next pass of the while loop climbs from the last
											// interface seen at this level.
											currentClass = supers[i];
											if (!rootClass
													.isAssignableFrom(currentClass)) {
												// The search is abandoned only when the last
												// interface at this level is also unrelated to the
												// root.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootClass
																	.getName());
													keepSearching = false;
												}
											} else {
												// continue comparing attributes

												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass((supers[i])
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

											}
											// diff may still hold the value from an earlier check
											// at this level; a true value records the type
											// difference and ends both loops.
											if (diff) {
												r.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));

												// add nested results
												results.addNestedResults(
														"nodeManager", r);
												keepSearching = false;
												break;
											}

										}
									}
								}
							}
							break;

						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped: the left value is the more
							// specific one, so its compare class checks for set subclass
							// attributes.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass((leftActualClass)
											.getName());

							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								// add nested results
								results.addNestedResults("nodeManager", r);
							}

							else {

								// try higher level classes and check their
								// attributes

								Class currentClass = leftActualClass;
								logger.trace("sClass name: "
										+ currentClass.getName());

								// Here the right interface is the root that the left hierarchy is
								// walked toward.
								Class rootClass = Class
										.forName(rightActualClass.getName());
								boolean keepSearching = true;
								while (keepSearching) {
									Class[] supers = currentClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										if ((supers[i].getName())
												.equals((rootClass.getName()))) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											keepSearching = false;
											break;
										} else {
											currentClass = supers[i];
											if (!rootClass
													.isAssignableFrom(currentClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootClass
																	.getName());
													keepSearching = false;
												}
											} else {
												// continue comparing attributes

												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass((supers[i])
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

											}
											if (diff) {
												r.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));

												// add nested results
												results.addNestedResults(
														"nodeManager", r);
												keepSearching = false;
												break;
											}

										}
									}
								}
							}
							break;

						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: the left subclass attributes are checked first, and
							// the right ones only if the left has none set.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass((leftActualClass)
											.getName());

							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								// add nested results
								results.addNestedResults("nodeManager", r);
							} else {

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass((rightActualClass)
												.getName());

								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));

									// add nested results
									results.addNestedResults("nodeManager", r);
								} else {
									// Both siblings have no set subclass attributes, so nothing is
									// recorded and only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");

								}
							}
							break;

						case 5:
							// Null values were handled by the branches above, so this case is only
							// logged.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;

						default:
							break;
						}

					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a new comparison with an empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = (((ICompare) (o))
				.getOriginalObject());
		// The interface lookups run outside the try, so an exception from them propagates out of
		// compareObject instead of being logged.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Pairs are looked up by this adapter and o, whose equals and hashCode use the guid; a hit
		// returns a result holding just the two objects without comparing again. Entries are not
		// added to refMap in this method.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Construct all nested attributes in order to compare
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results with the inherited attributes first; this method only adds
		// the nodeManager entry on top.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		WebLogicMachineCompare obj = null;
		try {
			// If o is a different compare class the cast fails, and only the inherited-attribute
			// results are returned.
			obj = (WebLogicMachineCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// compare attributes
		compareAttribute_nodeManager(obj, results, includeDynamic, includeDeep,
				refMap);

		return results;

	}

	/**
	 * Reports whether this machine's own attribute, nodeManager, is set and non-null. Other
	 * compare adapters call this during their subclass checks to decide whether a difference
	 * between class types matters.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ (WebLogicMachine) this.getOriginalObject());

		try {

			{
				// attr nodeManager
				if (!((WebLogicMachine) (this.getOriginalObject()))
						.hasNodeManager()) {
					// it is null or it is not set, doesn't matter which

					// foundNotNullAttr is false
					return foundNotNullAttr;

				}

				logger.trace("nodeManager="
						+ ((WebLogicMachine) (this.getOriginalObject()))
								.getNodeManager());

				// hasNodeManager can be true while the value is null, so an explicit null also
				// counts as not set.
				if (((WebLogicMachine) (this.getOriginalObject()))
						.getNodeManager() == null) {
					// it is explicitly set as null

					// foundNotNullAttr is false
					return foundNotNullAttr;

				}

				// found not null attr
				foundNotNullAttr = true;
				logger.trace("nodeManager is not null");

				return foundNotNullAttr;

			}

		} catch (Exception e) {
			// Any failure, for example an original object that is not a WebLogicMachine, is
			// reported as no set attribute.
			logger.error(e.toString(), e);

			// foundNotNullAttr is false

			return foundNotNullAttr;
		}

	}
}
