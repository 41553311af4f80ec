/*
 * Compares two CitrixZone model objects and reports their differences as a tree of nested results
 * keyed by attribute name. compareObject returns early for pairs already in the refMap. Otherwise
 * it lets the CollectionCompare superclass build the base results, then runs one compareAttribute_
 * method per zone attribute in a fixed order. Each of those methods adds an entry only when the
 * two sides differ. Reference attributes and the servers array are compared by building further
 * ICompare instances through reflection and recursing with the same refMap. similarObject decides
 * whether two zones describe the same zone, hasNotNullAttr reports whether a zone carries any
 * attribute, and each instance wraps one zone that must be set before any comparison.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance stands for one side of a comparison. The receiver is always the left side and the
 * argument the right side, so left values come from this.getOriginalObject() and right values from
 * obj.getOriginalObject().
 */
public class CitrixZoneCompare extends CollectionCompare {

	private static Logger logger = LogFactory.getLogger(CitrixZoneCompare.class);

	/**
	 * The wrapped zone, null until the one-argument constructor or setOriginalObject sets it.
	 * Nearly every method casts it to CitrixZone inside a try block, so an instance that was never
	 * set yields logged errors instead of comparison entries.
	 */
	private CitrixZone originalObject = null;

	/**
	 * Wraps the given zone as this side of the comparison; the value is stored as passed, null
	 * included.
	 */
	public CitrixZoneCompare(CitrixZone o) {
		originalObject = o;
	}

	/**
	 * The no-argument form is what Class.forName(name).newInstance() needs when comparators are
	 * built by reflection, as the attribute methods below do; setOriginalObject must follow before
	 * the instance is used.
	 */
	public CitrixZoneCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a CitrixZone, so a reflective caller
		// that picked this comparator for some other model type fails here rather than later in a
		// comparison.
		originalObject = (CitrixZone) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whatever comparator class
	 * the other one is. A null argument, an argument that is not an ICompare, a missing wrapped
	 * object or a null guid all raise an exception that makes the result false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so comparators that are equal also hash alike;
	 * with no wrapped object or no guid it falls back to the superclass hash.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name followed by the guid; the attribute methods log this text as leftGuid
	 * and rightGuid. Without an object or guid it falls back to the superclass text.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * The rules are tried in order, and the first one that fully matches returns true. Each rule
	 * fails if either side lacks one of its attributes. An exception while reading an attribute is
	 * logged and counts as a mismatch for that attribute.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. A non-null argument that wraps something other than a
		// CitrixZone fails the casts below, and each rule's catch turns that into a mismatch.
		if (obj == null) {
			return false;
		}

		// The debug line has its own try, so a missing object or guid only logs an error and the
		// rules below still run.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// two zones are similar if farm and zoneName match, or active and
		// name match, or openId matches

		boolean notSimilar = false;

		logger.debug("attribute name: farm");
		// Rule one, first part: the farm. Both zones must have one, and the farms are matched by
		// CitrixFarmCompare.similarObject rather than by identity or equals.
		if (!notSimilar) {

			try {
				Object left = null;
				Object right = null;

				if (((CitrixZone) this.getOriginalObject()).hasFarm()) {
					left = ((CitrixZone) this.getOriginalObject()).getFarm();
					logger.debug("left=" + left);
				}
				if (((CitrixZone) obj.getOriginalObject()).hasFarm()) {
					right = ((CitrixZone) obj.getOriginalObject()).getFarm();
					logger.debug("right=" + right);
				}

				// A farm missing on either side fails rule one at once, so two zones that both
				// lack a farm are not similar under this rule.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Fresh CitrixFarmCompare wrappers are built for the two farms, and the rule
					// fails when the farm comparator does not judge them similar.
					if (!new CitrixFarmCompare(((CitrixZone) this
							.getOriginalObject()).getFarm())
							.similarObject(new CitrixFarmCompare(
									((CitrixZone) obj.getOriginalObject())
											.getFarm()))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: zoneName");
		// Rule one, second part: zoneName, compared with equals. It runs only when the farm part
		// passed, so notSimilar is still false after it only if both parts matched.
		if (!notSimilar) {

			try {
				Object left = null;
				Object right = null;

				if (((CitrixZone) this.getOriginalObject()).hasZoneName()) {
					left = ((CitrixZone) this.getOriginalObject()).getZoneName();
					logger.debug("left=" + left);
				}
				if (((CitrixZone) obj.getOriginalObject()).hasZoneName()) {
					right = ((CitrixZone) obj.getOriginalObject())
							.getZoneName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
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

		// Farm and zoneName both matched, so the zones are similar and the later rules are not
		// tried. For example, farms judged similar and equal zone names return true here.
		if (!notSimilar) {
			return true;
		}
		// Rule one failed, so the flag is cleared and rule two starts fresh.
		notSimilar = false;

		logger.debug("attribute name: active");
		// Rule two, first part: active. Presence comes from hasActive, and the two values are
		// compared only when both flags are true; active missing on either side fails rule two.
		if (!notSimilar) {

			try {
				boolean left = ((CitrixZone) this.getOriginalObject())
						.hasActive();
				boolean right = ((CitrixZone) obj.getOriginalObject())
						.hasActive();

				if (!left || !right) {
					notSimilar = true;
				} else {
					// Equal active values let rule two go on to name; the values are logged only
					// when they match.
					if (((CitrixZone) this.getOriginalObject()).getActive() != ((CitrixZone) obj
							.getOriginalObject()).getActive()) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((CitrixZone) this.getOriginalObject())
										.getActive()
								+ "; right="
								+ ((CitrixZone) obj.getOriginalObject())
										.getActive());
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");
		// Rule two, second part: name, compared with equals and reached only when the active
		// values matched.
		if (!notSimilar) {

			try {
				Object left = null;
				Object right = null;

				if (((CitrixZone) this.getOriginalObject()).hasName()) {
					left = ((CitrixZone) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((CitrixZone) obj.getOriginalObject()).hasName()) {
					right = ((CitrixZone) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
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

		// Active and name matched. For example, when the zone names differ, rule one fails; if
		// both zones then have the same active value and the same name, true is returned here.
		if (!notSimilar) {
			return true;
		}
		// Rule two failed, so the flag is cleared for the last rule.
		notSimilar = false;

		logger.debug("attribute name: openId");
		// Rule three: openId alone, compared with equals. It is the fallback when neither pair of
		// attributes matched.
		if (!notSimilar) {

			try {
				Object left = null;
				Object right = null;

				if (((CitrixZone) this.getOriginalObject()).hasOpenId()) {
					left = ((CitrixZone) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((CitrixZone) obj.getOriginalObject()).hasOpenId()) {
					right = ((CitrixZone) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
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

		// All three rules failed, and that includes every case where a rule's attributes were
		// absent on one side.
		return false;
	}

	/**
	 * Compares the dataCollector references of the two zones and adds at most one nested entry
	 * under the key dataCollector. A value on one side only is recorded as an ObjectCompareResults
	 * with null on the other side. Two present values are compared by recursing into a comparator
	 * chosen for their model interfaces. Any exception is logged and ends this attribute without
	 * an entry.
	 */
	void compareAttribute_dataCollector(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// The has-flags are checked before the getters, so left or right stays null both when
			// the flag is false and when the getter returns null.
			if (((CitrixZone) this.getOriginalObject()).hasDataCollector()) {
				left = ((CitrixZone) this.getOriginalObject())
						.getDataCollector();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasDataCollector()) {
				right = ((CitrixZone) obj.getOriginalObject())
						.getDataCollector();
				logger.debug("right=" + right);
			}

			// Both sides absent counts as equal and adds nothing.
			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = dataCollector");
				results.addNestedResults("dataCollector",
						new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = dataCollector");
				results.addNestedResults("dataCollector",
						new ObjectCompareResults(left, null));

			}

			else if (!(left == null && right == null)) {

				// When isSameObject reports the two references as the same object, nothing is
				// compared or recorded, so the recursion below happens only for distinct objects.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// It is a reference though...can lead to inf loop if
					// we are not careful...in this case we are handling
					// carefully
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					// The type name passed for this attribute is CitrixServer. The returned map
					// holds the compare case as its key and the comparator class name as its
					// value.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.citrix.CitrixServer");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, and then no entry is
					// added for dataCollector.
					Integer compareCase = (Integer) (iter.next());
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Both sides get a fresh instance of the same comparator class through its
					// no-argument constructor. A class that cannot be loaded or is not an ICompare
					// throws, and the outer catch logs it.
					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute dataCollector");
					// The recursion gets the same refMap and flags, so a pair already in refMap
					// returns at once from a compareObject like the one in this class instead of
					// being compared again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty result already shows a difference and is stored as it is. An
					// empty result can still hide a type difference when the two values have
					// different model interfaces, and the switch below checks for that by compare
					// case.
					if (!r.isEmpty()) {
						results.addNestedResults("dataCollector", r);
					} else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Case 1, the same type, needs nothing more. Cases 2 to 4 add an Object
						// Class Type entry holding both interface names when the more specific
						// side has a non-null attribute. Cases 5 and 6 only log.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Left's interface is the supertype here. A comparator for right's own
							// interface is built, and its hasNotNullAttr decides whether the type
							// difference is reported.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);

							// This break leaves the switch, not a loop, once the single entry has
							// been added.
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("dataCollector", r);
								break;
							} else {
								// walk up the rightActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// Otherwise the walk climbs right's interfaces one level at a
								// time. For example, with right as Derived extends Mid extends
								// Base and left as Base, the first pass finds Mid. Base is
								// assignable from Mid, so a comparator for Mid is asked
								// hasNotNullAttr. If that is false the pass ends with sClass as
								// Mid, and the next pass finds Base by name and stops with a
								// warning.
								Class rootCls = Class.forName(leftActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									// Each pass scans the direct super-interfaces of sClass.
									// sClass is reassigned during the scan, so the next pass
									// starts from the last interface looked at.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										// Reaching the left interface itself means no level in
										// between had a non-null attribute. The values are then
										// treated as equal apart from their type, and only a
										// warning is logged.
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// A super-interface outside the left type's hierarchy is
										// passed over; the walk stops with a warning only when
										// that interface is the last one in the scan.
										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											// An interface that the left type is assignable from
											// gets its own comparator, and its hasNotNullAttr
											// decides whether the type difference is worth
											// recording.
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
										}
										// diff is false when the walk starts and can only turn
										// true in the branch above; the entry is then added once
										// and both loops end.
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults(
													"dataCollector", r);

											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped. The left value has the more
						// specific interface, so left is checked under its own comparator and then
						// under each super-interface up to right's interface.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("dataCollector", r);
								break;
							} else {
								// walk up the leftActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// rootCls is right's interface here, and the walk climbs left's
								// interfaces toward it.
								Class rootCls = Class.forName(rightActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// As in case 2, a super-interface unrelated to the root is
										// passed over, and a comparator is built only for
										// interfaces the root is assignable from.
										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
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
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults(
													"dataCollector", r);

											ctd = false;
											break;
										}
									}
								}
							}

							break;
						// Sibling interfaces: neither one extends the other, so each side is
						// checked under its own comparator, left first. The entry is added as soon
						// as either side has a non-null attribute.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("dataCollector", r);
								break;
							} else {
								// Right is checked only after left turned out to have no non-null
								// attribute.
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));

									results.addNestedResults("dataCollector", r);
									break;
								} else {
									// neither right nor left has value.. this
									// is equal
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}
							}
							break;
						// Cases 5 and 6 leave the results untouched and only log, so an
						// unsupported pairing whose recursive result is empty is reported as no
						// difference.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}// end if objs are NOT same
				else {
					// left and right are the exact same object
					// similar and not different
				}
			} // end of else

		} catch (Exception e) {
			// Any failure, including a comparator class that cannot be found or created, stops
			// only this attribute; compareObject then goes on to the next one.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the farm references in the same steps as compareAttribute_dataCollector, storing
	 * under the key farm. Here the farms are compared in full, whereas similarObject only asks
	 * whether the farms are similar.
	 */
	void compareAttribute_farm(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// The farm is read only when hasFarm is true. A farm on one side only is recorded with
			// the farm object on the present side and null on the other.
			if (((CitrixZone) this.getOriginalObject()).hasFarm()) {
				left = ((CitrixZone) this.getOriginalObject()).getFarm();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasFarm()) {
				right = ((CitrixZone) obj.getOriginalObject()).getFarm();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = farm");
				results.addNestedResults("farm",
						new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = farm");
				results.addNestedResults("farm",
						new ObjectCompareResults(left, null));

			}

			else if (!(left == null && right == null)) {

				// The same object on both sides means no recursion and no entry.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// It is a reference though...can lead to inf loop if
					// we are not careful...in this case we are handling
					// carefully
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					// CitrixFarm is the type name passed for this attribute, so the comparator
					// class and the compare case come from the two farm interfaces.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.citrix.CitrixFarm");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// An empty map throws on next(), and the catch below drops the farm
					// comparison.
					Integer compareCase = (Integer) (iter.next());
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute farm");
					// A full recursive comparison of the two farms, sharing this call's refMap and
					// flags.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("farm", r);
					} else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// This switch mirrors the one in compareAttribute_dataCollector and adds
						// any type difference under the key farm.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("farm", r);
								break;
							} else {
								// walk up the rightActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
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
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults("farm", r);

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
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("farm", r);
								break;
							} else {
								// walk up the leftActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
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
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults("farm", r);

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
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("farm", r);
								break;
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));

									results.addNestedResults("farm", r);
									break;
								} else {
									// neither right nor left has value.. this
									// is equal
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}// end if objs are NOT same
				else {
					// left and right are the exact same object
					// similar and not different
				}
			} // end of else

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares a primitive count whose presence is known only from hasNumServersInZone, so the
	 * has-flags, not null checks, decide the one-sided cases. For example, left 3 and right unset
	 * gives (3, null); both 3 gives nothing; 3 and 4 gives (3, 4).
	 */
	void compareAttribute_numServersInZone(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject())
					.hasNumServersInZone();
			boolean right = ((CitrixZone) obj.getOriginalObject())
					.hasNumServersInZone();

			// Neither side set means there is nothing to compare.
			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"numServersInZone",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getNumServersInZone())));

				} else if (left && !right) {
					results.addNestedResults(
							"numServersInZone",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getNumServersInZone()), null));
				} else if (((CitrixZone) this.getOriginalObject())
						.getNumServersInZone() != ((CitrixZone) obj
						.getOriginalObject()).getNumServersInZone()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = numServersInZone");

					results.addNestedResults("numServersInZone",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getNumServersInZone()),
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getNumServersInZone())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Pairs the servers of the two zones and gathers one ArrayCompareResults under the key
	 * servers. It holds left-only servers, right-only servers, and differences between paired
	 * servers. A left server pairs with the first right server, scanning from the end, that is
	 * either the same object or judged similar by the chosen comparator. Paired servers are
	 * removed from the working lists.
	 */
	void compareAttribute_servers(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		// Gathers every server difference; it is attached to results only if it is not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try. If a read throws, that side stays null and counts as
		// having no servers, so every server on the other side is then reported as missing.
		try {
			if (((CitrixZone) this.getOriginalObject()).hasServers()) {
				leftArray = ((CitrixZone) this.getOriginalObject()).getServers();
			}
			if (((CitrixZone) obj.getOriginalObject()).hasServers()) {
				rightArray = ((CitrixZone) obj.getOriginalObject()).getServers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// neither side has servers, nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& rightArray != null && rightArray.length != 0) {

				// right has items and left does not
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each element is cast to CitrixServer and wrapped only to read it back as a
					// model object. An element of another type throws ClassCastException, which
					// ends the loop through the catch below.
					compareRight = new CitrixServerCompare(
							(CitrixServer) rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = servers, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));

				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& leftArray != null && leftArray.length != 0) {

				// left has items and right does not
				for (int li = 0; li < leftArray.length; li++) {
					// Every left server becomes a left-only entry with null on the right.
					compareLeft = new CitrixServerCompare(
							(CitrixServer) leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = servers, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("servers" + "(com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare)"
						+ "leftArray lengh=" + leftArray.length
						+ "; rightArray length=" + rightArray.length);
				// Working lists that shrink as servers are paired; whatever remains at the end had
				// no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// The walk goes backwards so that removing the current left element does not shift
				// the indices still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;

					Object left = leftList.get(li);

					// The left interface is worked out once per left server and reused for every
					// right candidate.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					// The right scan also runs from the end and stops at the first pairing, so
					// when several right servers fit one left server, the one with the highest
					// index wins. For example, with left [A] and right [B, C], both similar to A,
					// C pairs with A and B is later reported as right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical objects are paired and removed without any entry.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(" + "servers" + "same object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// The type name passed for the array elements is CitrixServer.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.citrix.CitrixServer");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// As with the single references, only the first key is read. An empty
							// map throws, and the catch below ends the whole servers comparison.
							Integer compareCase = (Integer) (iter.next());
							String compareClassName = compareClassInfo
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

							logger.debug("("
									+ "servers"
									+ " leftGuid="
									+ compareLeft.toString()
									+ "; rightGuid=" + compareRight.toString());

							// A candidate the chosen comparator does not judge similar is skipped.
							// Only a similar pair is compared in detail and counted as paired.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute servers");
							ObjectCompareResults r = compareLeft
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// Differences between paired servers go into the match list of
							// arrayCmp rather than under a key.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {

								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Same compare-case handling as for the single references, except
								// that each type difference goes to the match list.
								switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());

									// compareRight is replaced by a comparator for right's own
									// interface. The right scan ends right after this pair, so the
									// replacement is not used for later candidates.
									compareRight = (ICompare) Class
											.forName(rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										// walk up the rightActualClass's
										// inheritance hierarchy towards
										// rootClass
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(leftActualClass
														.getName());

										boolean ctd = true;
										// The interface walk is the same as for the single
										// references; a recorded type difference is added to the
										// match list.
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																	.getName());

													compareRight = (ICompare) Class
															.forName(rightCompareClassName)
															.newInstance();
													compareRight
															.setOriginalObject((ModelObject) right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));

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
											.getCompareClassNameGivenClass(leftActualClass
													.getName());

									// compareLeft is replaced by a comparator for left's own
									// interface, the more specific one in this case.
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass
																.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										// walk up the leftActualClass's
										// inheritance hierarchy towards
										// rootClass
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(rightActualClass
														.getName());

										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
														ctd = false;
													}
												} else {
													leftCompareClassName = CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																	.getName());

													compareLeft = (ICompare) Class
															.forName(leftCompareClassName)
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
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									// For sibling interfaces, left's own comparator is asked
									// first, and right's only when left has no non-null attribute.
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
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
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));

											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// neither right nor left has value..
											// this is equal
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
										}
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									break;
								}
							}

							// A similar pair is removed from both lists and counted as matched
							// even when no difference was found, so it yields neither a left-only
							// nor a right-only entry.
							logger.debug("("
									+ "servers"
									+ "similar object found.  shrinking list.");

							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} // end not same object
					}
					// No right server paired with this left one, so it is reported as left-only
					// with null on the right.
					if (!matchFound) {
						// match not found, flag as left missing at right

						compareLeft = new CitrixServerCompare((CitrixServer) left);

						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = servers, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}// end left loop
				logger.debug("("
						+ "servers"
						+ ") "
						+ "leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());
				// Right servers still in the list after every left server was tried had no partner
				// and are reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new CitrixServerCompare(
							(CitrixServer) rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = servers, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// A failure partway through keeps the entries gathered so far, and they are still
			// attached below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp means the two server lists matched, so no servers key is added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("servers", arrayCmp);
		}
		// Elapsed time in milliseconds for the debug line.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "servers"
				+ "(com.seldelor.comparison.topology.app.citrix.CitrixServerCompare)" + " exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Compares zone names with equals and adds a PrimitiveCompareResults entry under zoneName when
	 * they differ or when only one side has a name. For example, left "A" with right unset gives
	 * ("A", null).
	 */
	void compareAttribute_zoneName(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasZoneName()) {
				left = ((CitrixZone) this.getOriginalObject()).getZoneName();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasZoneName()) {
				right = ((CitrixZone) obj.getOriginalObject()).getZoneName();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("zoneName",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("zoneName",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = zoneName");
				results.addNestedResults("zoneName", new PrimitiveCompareResults(
						left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same steps as compareAttribute_zoneName for CICategory. Because the values are compared with
	 * equals, the outcome follows the equals of whatever type getCICategory returns.
	 */
	void compareAttribute_CICategory(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasCICategory()) {
				left = ((CitrixZone) this.getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasCICategory()) {
				right = ((CitrixZone) obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = CICategory");
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence comes from hasCIRole, and the values are compared with !=. Each reported value is
	 * boxed with Integer.valueOf so that a missing side can be null.
	 */
	void compareAttribute_CIRole(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject()).hasCIRole();
			boolean right = ((CitrixZone) obj.getOriginalObject()).hasCIRole();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"CIRole",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getCIRole())));

				} else if (left && !right) {
					results.addNestedResults(
							"CIRole",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getCIRole()), null));
				} else if (((CitrixZone) this.getOriginalObject()).getCIRole() != ((CitrixZone) obj
						.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = CIRole");

					results.addNestedResults(
							"CIRole",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getCIRole()),
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getCIRole())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Equals-based comparison like zoneName, stored under the key assetID.
	 */
	void compareAttribute_assetID(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasAssetID()) {
				left = ((CitrixZone) this.getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasAssetID()) {
				right = ((CitrixZone) obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("assetID",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("assetID",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Equals-based comparison like zoneName, stored under the key assetTag.
	 */
	void compareAttribute_assetTag(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasAssetTag()) {
				left = ((CitrixZone) this.getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasAssetTag()) {
				right = ((CitrixZone) obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(
						left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * configLastUpdate is compared with equals, so two distinct value objects that are equal
	 * report no difference.
	 */
	void compareAttribute_configLastUpdate(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasConfigLastUpdate()) {
				left = ((CitrixZone) this.getOriginalObject())
						.getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ((CitrixZone) obj.getOriginalObject())
						.getConfigLastUpdate();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("configLastUpdate",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("configLastUpdate",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate",
						new PrimitiveCompareResults(left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Equals-based comparison like zoneName, stored under the key generalCIRole.
	 */
	void compareAttribute_generalCIRole(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasGeneralCIRole()) {
				left = ((CitrixZone) this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ((CitrixZone) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				results.addNestedResults("generalCIRole",
						new PrimitiveCompareResults(null, right));

			} else if (left != null && right == null) {
				results.addNestedResults("generalCIRole",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = generalCIRole");
				results.addNestedResults("generalCIRole",
						new PrimitiveCompareResults(left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * A primitive attribute handled like numServersInZone, with values boxed by Integer.valueOf.
	 */
	void compareAttribute_lastAuditState(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject())
					.hasLastAuditState();
			boolean right = ((CitrixZone) obj.getOriginalObject())
					.hasLastAuditState();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"lastAuditState",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastAuditState())));

				} else if (left && !right) {
					results.addNestedResults(
							"lastAuditState",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastAuditState()), null));
				} else if (((CitrixZone) this.getOriginalObject())
						.getLastAuditState() != ((CitrixZone) obj
						.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = lastAuditState");

					results.addNestedResults(
							"lastAuditState",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastAuditState()),
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastAuditState())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * A primitive time handled like numServersInZone but boxed with Long.valueOf. A time set on
	 * one side only is reported with null on the other.
	 */
	void compareAttribute_lastAuditTime(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject())
					.hasLastAuditTime();
			boolean right = ((CitrixZone) obj.getOriginalObject())
					.hasLastAuditTime();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"lastAuditTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastAuditTime())));

				} else if (left && !right) {
					results.addNestedResults(
							"lastAuditTime",
							new PrimitiveCompareResults(
									Long.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastAuditTime()), null));
				} else if (((CitrixZone) this.getOriginalObject())
						.getLastAuditTime() != ((CitrixZone) obj
						.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = lastAuditTime");

					results.addNestedResults(
							"lastAuditTime",
							new PrimitiveCompareResults(
									Long.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastAuditTime()),
									Long.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastAuditTime())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Handled like lastAuditTime: has-flags for presence, != for the values, and Long.valueOf for
	 * the entries.
	 */
	void compareAttribute_lastLifecycleStateTime(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject())
					.hasLastLifecycleStateTime();
			boolean right = ((CitrixZone) obj.getOriginalObject())
					.hasLastLifecycleStateTime();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"lastLifecycleStateTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastLifecycleStateTime())));

				} else if (left && !right) {
					results.addNestedResults(
							"lastLifecycleStateTime",
							new PrimitiveCompareResults(
									Long.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastLifecycleStateTime()), null));
				} else if (((CitrixZone) this.getOriginalObject())
						.getLastLifecycleStateTime() != ((CitrixZone) obj
						.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = lastLifecycleStateTime");

					results.addNestedResults(
							"lastLifecycleStateTime",
							new PrimitiveCompareResults(
									Long.valueOf(((CitrixZone) this.getOriginalObject())
											.getLastLifecycleStateTime()),
									Long.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLastLifecycleStateTime())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Handled like lastAuditState: has-flags for presence, != for the values, and Integer.valueOf
	 * for the entries.
	 */
	void compareAttribute_lifecycleState(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((CitrixZone) this.getOriginalObject())
					.hasLifecycleState();
			boolean right = ((CitrixZone) obj.getOriginalObject())
					.hasLifecycleState();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults(
							"lifecycleState",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLifecycleState())));

				} else if (left && !right) {
					results.addNestedResults(
							"lifecycleState",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getLifecycleState()), null));
				} else if (((CitrixZone) this.getOriginalObject())
						.getLifecycleState() != ((CitrixZone) obj
						.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = lifecycleState");

					results.addNestedResults(
							"lifecycleState",
							new PrimitiveCompareResults(
									Integer.valueOf(((CitrixZone) this.getOriginalObject())
											.getLifecycleState()),
									Integer.valueOf(((CitrixZone) obj.getOriginalObject())
											.getLifecycleState())));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the primaryOwner references in the same steps as compareAttribute_dataCollector,
	 * storing under the key primaryOwner.
	 */
	void compareAttribute_primaryOwner(CitrixZoneCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((CitrixZone) this.getOriginalObject()).hasPrimaryOwner()) {
				left = ((CitrixZone) this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((CitrixZone) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((CitrixZone) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}

			// An owner on one side only is recorded as an ObjectCompareResults, since the owner is
			// a model object rather than a plain value.
			if (left == null && right == null) {
				// neither side has a value, nothing to compare
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner",
						new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner",
						new ObjectCompareResults(left, null));

			}

			else if (!(left == null && right == null)) {

				// The same owner object on both sides means no recursion and no entry.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// It is a reference though...can lead to inf loop if
					// we are not careful...in this case we are handling
					// carefully
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					// OrganizationalEntity is the type name passed for this attribute.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) (iter.next());
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute primaryOwner");
					// A recursive comparison of the two owners with the shared refMap; an owner
					// pair already in refMap is not compared again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner", r);
					} else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Same compare-case handling as in compareAttribute_dataCollector, with
						// type differences added under primaryOwner.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("primaryOwner", r);
								break;
							} else {
								// walk up the rightActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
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
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults(
													"primaryOwner", r);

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
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("primaryOwner", r);
								break;
							} else {
								// walk up the leftActualClass's inheritance
								// hierarchy towards rootClass
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass
										.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls
												.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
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
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));

											results.addNestedResults(
													"primaryOwner", r);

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
									.getCompareClassNameGivenClass(leftActualClass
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

								results.addNestedResults("primaryOwner", r);
								break;
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));

									results.addNestedResults("primaryOwner", r);
									break;
								} else {
									// neither right nor left has value.. this
									// is equal
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}// end if objs are NOT same
				else {
					// left and right are the exact same object
					// similar and not different
				}
			} // end of else

		} catch (Exception e) {
			// A failure is logged and only the owner comparison is lost.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Entry point for a top-level comparison. It starts with an empty refMap, so no pair counts as
	 * visited yet.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Compares this zone with o and returns the single results object that all attribute methods
	 * add to.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names serve only the debug line. They are computed outside the try, so a
		// failure here goes to the caller.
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

		// A pair already in refMap returns an ObjectCompareResults holding both objects and no
		// attribute entries, which keeps cyclic references from recursing without end. This class
		// reads refMap but never adds to it; it passes the map on to super.compareObject and to
		// every nested compareObject.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}
		// inflate attributes for this and that too
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result is the container, and every compareAttribute_ call below adds its
		// entries to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		CitrixZoneCompare obj = null;
		// When o is not a CitrixZoneCompare the cast fails, and only the superclass results are
		// returned, with no zone attribute compared.
		try {
			obj = (CitrixZoneCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Attributes are compared in a fixed order. Each method catches its own exceptions, so a
		// failure in one still leaves the later attributes compared.
		compareAttribute_dataCollector(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_farm(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numServersInZone(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_servers(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_zoneName(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as any zone attribute is present. Object attributes must also be
	 * non-null, the servers array must be non-empty, and primitive attributes need only their
	 * has-flag. It checks the same attributes in the same order as compareObject, and neither flag
	 * changes what it checks. The type-difference checks in the attribute methods above call
	 * hasNotNullAttr on the comparators they build.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (CitrixZone) this.getOriginalObject());
		try {

			if (((CitrixZone) this.getOriginalObject()).hasDataCollector()) {
				logger.trace("dataCollector="
						+ ((CitrixZone) this.getOriginalObject())
								.getDataCollector());

				if (((CitrixZone) this.getOriginalObject()).getDataCollector() != null) {
					foundNotNullAttr = true;
					logger.trace("dataCollector is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasFarm()) {
				logger.trace("farm="
						+ ((CitrixZone) this.getOriginalObject()).getFarm());

				if (((CitrixZone) this.getOriginalObject()).getFarm() != null) {
					foundNotNullAttr = true;
					logger.trace("farm is not null");
					return foundNotNullAttr;
				}
			}
			// numServersInZone is a primitive, so its has-flag alone counts as a value, even when
			// the count is zero.
			if (((CitrixZone) this.getOriginalObject()).hasNumServersInZone()) {
				logger.trace("numServersInZone="
						+ ((CitrixZone) this.getOriginalObject())
								.getNumServersInZone());

				foundNotNullAttr = true;
				logger.trace("numServersInZone is not null");
				return foundNotNullAttr;
			}
			// A servers array that is present but null or empty does not count.
			if (((CitrixZone) this.getOriginalObject()).hasServers()) {
				logger.trace("servers="
						+ ((CitrixZone) this.getOriginalObject()).getServers());
				logger.trace("servers array length="
						+ (((CitrixZone) this.getOriginalObject()).getServers() == null ? null : ((CitrixZone) this.getOriginalObject()).getServers().length));

				if (((CitrixZone) this.getOriginalObject()).getServers() != null
						&& ((CitrixZone) this.getOriginalObject()).getServers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("servers is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasZoneName()) {
				logger.trace("zoneName="
						+ ((CitrixZone) this.getOriginalObject()).getZoneName());

				if (((CitrixZone) this.getOriginalObject()).getZoneName() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneName is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory="
						+ ((CitrixZone) this.getOriginalObject())
								.getCICategory());

				if (((CitrixZone) this.getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			// CIRole, like the other primitive attributes below, counts as soon as its has-flag is
			// set.
			if (((CitrixZone) this.getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole="
						+ ((CitrixZone) this.getOriginalObject()).getCIRole());

				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if (((CitrixZone) this.getOriginalObject()).hasAssetID()) {
				logger.trace("assetID="
						+ ((CitrixZone) this.getOriginalObject()).getAssetID());

				if (((CitrixZone) this.getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag="
						+ ((CitrixZone) this.getOriginalObject()).getAssetTag());

				if (((CitrixZone) this.getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate="
						+ ((CitrixZone) this.getOriginalObject())
								.getConfigLastUpdate());

				if (((CitrixZone) this.getOriginalObject())
						.getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole="
						+ ((CitrixZone) this.getOriginalObject()).getGeneralCIRole());

				if (((CitrixZone) this.getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixZone) this.getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState="
						+ ((CitrixZone) this.getOriginalObject())
								.getLastAuditState());

				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if (((CitrixZone) this.getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime="
						+ ((CitrixZone) this.getOriginalObject())
								.getLastAuditTime());

				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if (((CitrixZone) this.getOriginalObject())
					.hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime="
						+ ((CitrixZone) this.getOriginalObject())
								.getLastLifecycleStateTime());

				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			if (((CitrixZone) this.getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState="
						+ ((CitrixZone) this.getOriginalObject())
								.getLifecycleState());

				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			if (((CitrixZone) this.getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner="
						+ ((CitrixZone) this.getOriginalObject())
								.getPrimaryOwner());

				if (((CitrixZone) this.getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception at any check ends the scan. Every true result returns at once, so the
			// method then returns false.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
