/*
 * Compares two TcpConnection model objects attribute by attribute and builds a nested tree of
 * differences. It also decides whether two connections are alike enough to be paired.
 * compareObject is the entry point: it registers the pair in a shared TwoDimensionalMap, then runs
 * one compareAttribute_ method per attribute in a fixed order, and each adds a named entry to the
 * same ObjectCompareResults only when the sides differ. Reference attributes (the ports,
 * orgEntity) and array attributes (endpoints, serviceInstances) recurse through comparer classes
 * looked up by name and created by reflection, passing the same map down so that cyclic object
 * graphs end. similarObject and hasNotNullAttr are the hooks this file calls on the nested
 * comparers it creates, and this class supplies its own versions of them for TcpConnection.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one TcpConnection as an ICompare. Identity for equals, hashCode and toString is the
 * wrapped object's GUID, not the comparer instance. Each comparison method reads both sides
 * through getOriginalObject() and casts back to TcpConnection, so the wrapped object must be set
 * before any of them runs.
 */
public class TcpConnectionCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(TcpConnectionCompare.class);
	/**
	 * The connection on this side of a comparison; it is null until the one-argument constructor
	 * or setOriginalObject fills it. Every attribute method casts it to TcpConnection, and a null
	 * here surfaces as an exception that each method catches and logs on its own.
	 */
	private TcpConnection originalObject = null;

	public TcpConnectionCompare(TcpConnection tcp) {
		this.originalObject = tcp;
	}

	/**
	 * A public no-argument constructor is what Class.forName(name).newInstance(), the pattern this
	 * file uses to build comparers, needs; such an instance is empty until setOriginalObject is
	 * called on it.
	 */
	public TcpConnectionCompare() {
	}

	/**
	 * The cast makes any ModelObject that is not a TcpConnection fail here with
	 * ClassCastException, before any comparison starts, instead of inside a later attribute
	 * method.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (TcpConnection) mo;
	}

	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal GUIDs, whatever concrete
	 * comparer class holds them. A null or non-ICompare argument, a missing wrapped object or a
	 * null GUID on this side all throw inside the try and end in false, so equals never throws.
	 */
	public boolean equals(Object o) {
		try {
			ICompare obj = (ICompare) o;
			ModelObject mo_this = getOriginalObject();
			ModelObject mo_that = obj.getOriginalObject();
			return mo_this.getGuid().equals(mo_that.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes only the GUID so that comparers equal under equals share a hash. With no wrapped
	 * object or no GUID the exception is swallowed and the inherited hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject mo = getOriginalObject();
			return mo.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Produces the class name plus GUID, for example
	 * "com.seldelor.comparison.topology.net.TcpConnectionCompare of guid:" followed by the GUID;
	 * the leftGuid and rightGuid debug lines in this file print comparers through this method.
	 */
	public String toString() {
		try {
			ModelObject mo = getOriginalObject();
			return getClass().getName() + " of guid:" + mo.getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Two connections are similar only when both have a toPort and a fromPort and each pair of
	 * ports is similar according to TcpPortCompare. The notSimilar flag gates every block, so the
	 * fromPort check runs only after toPort matched. Example: both toPorts present and similar,
	 * right side without a fromPort; right stays null in the second block and the method returns
	 * false. A null argument returns false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// The GUIDs are read only for logging; if that throws, the error is logged and the port
		// checks still run.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Starts as similar; each check can only set it, never clear it, so one failed check
		// decides the result.
		boolean notSimilar = false;

		logger.debug("attribute name: toPort");
		if (!notSimilar) {
			// An exception inside this block is logged and sets notSimilar. A failure while
			// reading the ports therefore makes the objects dissimilar.
			try {
				Object left = null;
				Object right = null;
				// A port is taken only when hasToPort is true; otherwise left stays null and
				// counts as missing below.
				if (((TcpConnection) getOriginalObject()).hasToPort()) {
					left = ((TcpConnection) getOriginalObject()).getToPort();
					logger.debug("left=" + left);
				}
				if (((TcpConnection) obj.getOriginalObject()).hasToPort()) {
					right = ((TcpConnection) obj.getOriginalObject())
							.getToPort();
					logger.debug("right=" + right);
				}
				// A missing port on either side is a mismatch, and two missing ports are one too,
				// so connections without ports are never similar. Only when both are present are
				// fresh TcpPortCompare wrappers built, reading the ports again, and asked for
				// similarity.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!(new TcpPortCompare(
						((TcpConnection) getOriginalObject()).getToPort()))
						.similarObject(new TcpPortCompare(
								((TcpConnection) obj.getOriginalObject())
										.getToPort()))) {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: fromPort");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Same presence rule and same port similarity test as for toPort, now applied to
				// fromPort; this block is skipped when toPort already failed.
				if (((TcpConnection) getOriginalObject()).hasFromPort()) {
					left = ((TcpConnection) getOriginalObject()).getFromPort();
					logger.debug("left=" + left);
				}
				if (((TcpConnection) obj.getOriginalObject()).hasFromPort()) {
					right = ((TcpConnection) obj.getOriginalObject())
							.getFromPort();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!(new TcpPortCompare(
						((TcpConnection) getOriginalObject()).getFromPort()))
						.similarObject(new TcpPortCompare(
								((TcpConnection) obj.getOriginalObject())
										.getFromPort()))) {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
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
	 * Records any fromPort difference under the key "fromPort" in results. A port present on one
	 * side only gives an ObjectCompareResults with null for the missing side. Two ports that
	 * CompareUtil.isSameObject accepts give nothing. Otherwise the ports are compared deeply
	 * through a comparer chosen for their model interfaces, and if that finds no difference a
	 * class-type check runs. Neither side having a port records nothing.
	 */
	void compareAttribute_fromPort(TcpConnectionCompare obj,
			ObjectCompareResults results, boolean compareDynamic,
			boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Presence follows hasFromPort; a port that is set but returned as null is treated the
			// same as an absent one by the checks below.
			if (((TcpConnection) getOriginalObject()).hasFromPort()) {
				left = ((TcpConnection) getOriginalObject()).getFromPort();
				logger.debug("left=" + left);
			}
			if (((TcpConnection) obj.getOriginalObject()).hasFromPort()) {
				right = ((TcpConnection) obj.getOriginalObject()).getFromPort();
				logger.debug("right=" + right);
			}
			// Example: left has no fromPort and right has port p; results gets "fromPort" mapped
			// to an ObjectCompareResults of (null, p), and no deeper comparison runs.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "fromPort");
				results.addNestedResults("fromPort", new ObjectCompareResults(
						null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "fromPort");
				results.addNestedResults("fromPort", new ObjectCompareResults(
						left, null));
			} else if ((left != null) || (right != null)) {
				// The two branches before this one cover one side missing, so this point is
				// reached only with both ports present; ports that isSameObject accepts end here
				// with no entry.
				if (!CompareUtil
						.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The comparer is picked from the model interfaces of the two ports, not from
					// their implementation classes, with TcpPort given as the base type for this
					// attribute.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.net.TcpPort");
					// Only the first key of the returned map is read: it is the compare case
					// number, and its value is the comparer class name. An empty map makes
					// iter.next() throw, which the outer catch logs, leaving no fromPort entry.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Both ports are wrapped in fresh instances of the same comparer class, so the
					// nested compareObject sees two comparers of one type; setOriginalObject must
					// run on each before it is used.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute fromPort");
					// refMap is passed on so that a pair already being compared further up the
					// call chain returns early instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, compareDynamic,
							includeDeepComparison, refMap);
					// A non-empty nested result is recorded as it stands. Only when the ports
					// compare equal does the switch below ask whether they still differ in class
					// type.
					if (!r.isEmpty()) {
						results.addNestedResults("fromPort", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers follow the debug texts: 1 same class, 2 left is the
						// supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
						// an unsupported relation. Only cases 2, 3 and 4 can add an entry; 1, 5
						// and 6 just log.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// Left's type is a supertype of right's, so equal values may still
							// hide attributes that only right's subtype defines. Right is
							// rewrapped in the comparer for its own interface; if that comparer's
							// hasNotNullAttr finds any value, an "Object Class Type" entry holding
							// both interface names is added to r and r is nested under fromPort.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(
									compareDynamic, includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("fromPort", r);
							} else {
								// When right's own comparer finds no value, the walk climbs
								// right's interfaces toward left's type, asking the comparer of
								// each interface that left's type is assignable from, until one
								// finds a value or the walk reaches left's type itself.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass
										.getName());
								boolean ctd = true;
								// Example: right is C, C extends B, B extends A, left is A. Pass
								// one reads C's interfaces [B]; B's name is not A's, sClass
								// becomes B, A is assignable from B, so B's comparer is asked for
								// values. If it finds none, pass two reads B's interfaces [A], the
								// name matches the root, a warning is logged and the walk stops
								// with no entry.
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
										// sClass takes each interface in turn, so the next pass of
										// the while loop starts from the last interface looked at
										// in this pass.
										sClass = supers[i];
										// An interface that is not on the path to rootCls is
										// passed over; only when it is the last one of the pass
										// does the walk stop with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
										}
										// The first interface whose comparer finds a value records
										// the class-type difference and ends both loops.
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											results.addNestedResults(
													"fromPort", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 3:
							// Mirror of case 2 with the sides swapped: left is the subtype, so
							// left's own comparer is asked first, and the climb then runs up
							// left's interfaces toward right's type.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("fromPort", r);
							} else {
								// Starts the climb at left's interface with right's type as the
								// root; the stopping rules match case 2.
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
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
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
													"fromPort", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 4:
							// Sibling types have no supertype between them in this check, so each
							// side's own comparer is asked in turn, left first. The first that
							// finds a value adds the class-type entry; if neither does, only a
							// warning is logged.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("fromPort", r);
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										compareDynamic, includeDeepComparison);
								if (diff) {
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("fromPort", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}
							}

							break;
						case 5:
							// A null side was already handled by the one-sided branches at the
							// top, so this case only logs.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a comparer class that cannot be loaded or created, is logged
			// and not rethrown, so compareObject goes on with the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same steps as compareAttribute_fromPort applied to toPort, with TcpPort as the base type and
	 * entries recorded under the key "toPort".
	 */
	void compareAttribute_toPort(TcpConnectionCompare obj,
			ObjectCompareResults results, boolean compareDynamic,
			boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Presence follows hasToPort; without it the side stays null and counts as missing.
			if (((TcpConnection) getOriginalObject()).hasToPort()) {
				left = ((TcpConnection) getOriginalObject()).getToPort();
				logger.debug("left=" + left);
			}
			if (((TcpConnection) obj.getOriginalObject()).hasToPort()) {
				right = ((TcpConnection) obj.getOriginalObject()).getToPort();
				logger.debug("right=" + right);
			}
			// Example: left has toPort p and right has none; the second branch below records
			// "toPort" as (p, null) and stops there.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "toPort");
				results.addNestedResults("toPort", new ObjectCompareResults(
						null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "toPort");
				results.addNestedResults("toPort", new ObjectCompareResults(
						left, null));
			} else if ((left != null) || (right != null)) {
				// When isSameObject accepts the two ports, no comparer is built and no entry is
				// written.
				if (!CompareUtil
						.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.net.TcpPort");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As for fromPort, the first map key is the case number and its value the
					// comparer class name.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute toPort");
					// The nested comparer sees the same refMap, so cycles back to a pair in
					// progress end early.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, compareDynamic,
							includeDeepComparison, refMap);
					// A non-empty nested result is recorded at once; the class-type switch runs
					// only for an empty one.
					if (!r.isEmpty()) {
						results.addNestedResults("toPort", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Cases 2 to 4 may add an "Object Class Type" entry to r and nest r under
						// "toPort"; cases 1, 5 and 6 add nothing.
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
							diff = compareRight.hasNotNullAttr(
									compareDynamic, includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("toPort", r);
							} else {
								// Climbs right's interfaces toward left's type with the same
								// stopping rules as the fromPort walk.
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
										// The last interface visited in this pass becomes the
										// start of the next pass.
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											results.addNestedResults("toPort",
													r);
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
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("toPort", r);
							} else {
								// Climbs left's interfaces toward right's type; case 3 is the
								// mirror of case 2.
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
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											results.addNestedResults("toPort",
													r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 4:
							// Left's own comparer is asked first, then right's; either finding a
							// value records the class-type difference.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("toPort", r);
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										compareDynamic, includeDeepComparison);
								if (diff) {
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("toPort", r);
								} else {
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
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged only; results keeps whatever entries earlier attributes added.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the endpoints arrays as unordered collections and records one "endpoints" entry
	 * holding an ArrayCompareResults. Items found only on the left or only on the right are listed
	 * as such; pairs that are identical are dropped silently; pairs that are similar but not
	 * identical are compared deeply and any difference is kept as a matched entry.
	 */
	void compareAttribute_endpoints(TcpConnectionCompare obj,
			ObjectCompareResults results, boolean compareDynamic,
			boolean includeDeepComparison, TwoDimensionalMap refMap) {
		// The start time only feeds the debug line at the end that reports how long the array
		// comparison took.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure reading either array is logged, and that side then stays null and is treated
		// as empty below.
		try {
			if (((TcpConnection) getOriginalObject()).hasEndpoints()) {
				leftArray = ((TcpConnection) getOriginalObject()).getEndpoints();
			}
			if (((TcpConnection) obj.getOriginalObject()).hasEndpoints()) {
				rightArray = ((TcpConnection) obj.getOriginalObject())
						.getEndpoints();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides absent or empty: nothing is added, so arrayCmp stays empty and no entry
			// is attached.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
			} else if ((leftArray != null) && (leftArray.length != 0)
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// Only the left side has endpoints, so each one is reported left-only; the
				// TransportEndpointCompare wrapper is built only to pass its getOriginalObject()
				// into the result.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new TransportEndpointCompare((TransportEndpoint) leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
							+ "endpoints, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& (rightArray != null) && (rightArray.length != 0)) {
				// Only the right side has endpoints, so each one is reported right-only.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new TransportEndpointCompare((TransportEndpoint) rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
							+ "endpoints, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else {
				logger.debug("endpoints(com.seldelor.comparison.topology.net.TcpConnectionCompare)"
						+ "leftArray lengh="
						+ leftArray.length
						+ "; rightArray length=" + rightArray.length);
				// Matching runs on lists built by array2List, because matched items are removed
				// from them as they pair up.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the end so that removing the current items shifts only
				// positions already passed, as long as remove(Object) drops that same item.
				// Example: left [a, b], right [b2, c], b and b2 similar but not identical. b is
				// tried against c, then b2, pairs with b2, and both are removed; a is tried
				// against c only, finds no partner and becomes left-only; c is then reported
				// right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An endpoint that isSameObject accepts is paired and removed from both
						// lists with no deeper comparison and no entry.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						}
						logger.trace("(endpoints" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);
						// For a non-identical candidate the comparer class is chosen from both
						// interfaces with TransportEndpoint as the base type.
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.net.TransportEndpoint");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(endpoints" + " leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						// Pairing needs the chosen comparer's similarObject to accept the two; a
						// rejected pair is left alone and the next right candidate is tried.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute endpoints");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, compareDynamic,
									includeDeepComparison, refMap);
							// A difference inside a similar pair is added as a matched entry of
							// arrayCmp, not under a key of results.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same class-type cases as compareAttribute_fromPort, except that
								// each difference found is added to arrayCmp as a matched entry.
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
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											compareDynamic,
											includeDeepComparison);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Climbs right's interfaces toward left's type; the first
										// interface comparer that finds a value records the type
										// difference.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class.forName(leftActualClass
												.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i]
														.getName()
														.equals(rootCls.getName())) {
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
															.forName(
																	rightCompareClassName)
															.newInstance();
													compareRight
															.setOriginalObject((ModelObject) right);
													diff = compareRight
															.hasNotNullAttr(
																	compareDynamic,
																	includeDeepComparison);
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
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											compareDynamic,
											includeDeepComparison);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Climbs left's interfaces toward right's type, the mirror
										// of the case 2 walk.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class.forName(rightActualClass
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
															.forName(
																	leftCompareClassName)
															.newInstance();
													compareLeft
															.setOriginalObject((ModelObject) left);
													diff = compareLeft
															.hasNotNullAttr(
																	compareDynamic,
																	includeDeepComparison);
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
									// Left's own comparer is asked first and right's second; if
									// neither finds a value only a warning is logged.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											compareDynamic,
											includeDeepComparison);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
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
										diff = compareRight.hasNotNullAttr(
												compareDynamic,
												includeDeepComparison);
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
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
								}

							}

							// A similar pair is removed from both lists whether or not differences
							// were found, and the inner loop ends, so each left endpoint pairs
							// with at most one right endpoint: the first similar one met from the
							// end.
							logger.debug("(endpoints" + "similar object found."
									+ "  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;

							break;
						}
					}

					// A left endpoint with no identical or similar partner is reported left-only.
					if (!matchFound) {
						compareLeft = new TransportEndpointCompare((TransportEndpoint) left);

						logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
								+ "endpoints, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}

				}

				logger.debug("(endpoints) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());
				// Every item still in rightList found no partner and is reported right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new TransportEndpointCompare((TransportEndpoint) rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
							+ "endpoints, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// A failure part way through is logged; any entries already in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
		// The endpoints entry appears only when at least one difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("endpoints", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for endpoints(com.seldelor.comparison.topology.net.TransportEndpointCompare)"
				+ " exec time: " + (endtime - starttime));
	}

	/**
	 * Same steps as compareAttribute_fromPort for the orgEntity reference, with
	 * OrganizationalEntity as the base type passed to getCompareClassInfo and entries recorded
	 * under "orgEntity".
	 */
	void compareAttribute_orgEntity(TcpConnectionCompare obj,
			ObjectCompareResults results, boolean compareDynamic,
			boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Presence follows hasOrgEntity; without it the side stays null and counts as missing.
			if (((TcpConnection) getOriginalObject()).hasOrgEntity()) {
				left = ((TcpConnection) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((TcpConnection) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((TcpConnection) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Example: left has entity e and right has none; the second branch records "orgEntity"
			// as (e, null).
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = "
						+ "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left, null));
			} else if ((left != null) || (right != null)) {
				// Entities that isSameObject accepts end here with no entry and no comparer built.
				if (!CompareUtil
						.isSameObject((ModelObject) left, (ModelObject) right)) {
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
					// The first map key is the case number and its value the comparer class name;
					// an empty map throws and is logged by the catch below.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The shared refMap keeps the recursion into the entity from looping on pairs
					// already in progress.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, compareDynamic,
							includeDeepComparison, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Runs only when the deep comparison came back empty; cases 2 to 4 may
						// still record a class-type difference under "orgEntity".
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
							diff = compareRight.hasNotNullAttr(
									compareDynamic, includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Climbs right's interfaces toward left's type until one interface
								// comparer finds a value or the root is reached.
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
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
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
													"orgEntity", r);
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
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Climbs left's interfaces toward right's type, mirroring case 2.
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
										if (!rootCls.isAssignableFrom(sClass)) {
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
															compareDynamic,
															includeDeepComparison);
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
													"orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 4:
							// Each side's own comparer is asked in turn, left first.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(compareDynamic,
									includeDeepComparison);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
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
										compareDynamic, includeDeepComparison);
								if (diff) {
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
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
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged and not rethrown, so the remaining attributes are still
			// compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from hasOslcChangeRegistrationTime alone; the values are compared with != and
	 * boxed with Long.valueOf only to store them. Example: left unset and right 1000 records
	 * (null, 1000); both set to 1000 records nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(TcpConnectionCompare obj,
			ObjectCompareResults results, boolean compareDynamic,
			boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((TcpConnection) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			// When neither side has the attribute nothing is recorded.
			if ((left) || (right)) {
				if ((!left) && (right))
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(
									((TcpConnection) obj.getOriginalObject())
											.getOslcChangeRegistrationTime())));
				else if ((left) && (!right))
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((TcpConnection) getOriginalObject())
											.getOslcChangeRegistrationTime()),
									null));
				else if (((TcpConnection) getOriginalObject())
						.getOslcChangeRegistrationTime() != ((TcpConnection) obj
						.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((TcpConnection) getOriginalObject())
											.getOslcChangeRegistrationTime()),
									Long.valueOf(((TcpConnection) obj
											.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same rule as compareAttribute_oslcChangeRegistrationTime for oslcRegistrationTime: the has
	 * flags decide presence, values are compared with != and stored boxed.
	 */
	void compareAttribute_oslcRegistrationTime(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {

		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
			// Both unset: the empty statement adds nothing.
			if ((!left) && (!right))
				;
			else if ((!left) && (right))
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
						Long.valueOf(((TcpConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
			else if ((left) && (!right))
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
						Long.valueOf(((TcpConnection)getOriginalObject()).getOslcRegistrationTime()), null));
			else if (((TcpConnection)getOriginalObject()).getOslcRegistrationTime() != 
				((TcpConnection)obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
						Long.valueOf(((TcpConnection)getOriginalObject()).getOslcRegistrationTime()), 
						Long.valueOf(((TcpConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same matching as compareAttribute_endpoints, with ServiceInstance as the base type,
	 * ServiceInstanceCompare for unpaired items, and the result attached under "serviceInstances".
	 */
	void compareAttribute_serviceInstances(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		// Feeds only the elapsed-time debug line at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failed read leaves that side null, which counts as empty below.
		try {
			if (((TcpConnection)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((TcpConnection)getOriginalObject()).getServiceInstances();
			}
			if (((TcpConnection)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((TcpConnection)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null; ICompare compareRight = null;
			// Empty is tested first on the left, then on the right, giving the same four outcomes
			// as the endpoints method: nothing, right-only items, left-only items, or full
			// matching.
			if ((leftArray == null) || (leftArray.length == 0)) {
				if ((rightArray == null) || (rightArray.length == 0)) {
				} else {
					// Every right service instance is reported right-only because the left side
					// has none.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if ((rightArray == null) || (rightArray.length == 0)) {
					// Every left service instance is reported left-only because the right side has
					// none.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.TcpConnectionCompare)leftArray lengh="
							+ leftArray.length + "; rightArray length=" + rightArray.length);
					// Matched items are removed from these lists, which is why lists are built
					// from the arrays.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end so removals shift only positions already
					// visited.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical service instance is paired and dropped from both lists
							// with no entry.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The comparer class comes from the two interfaces with
							// ServiceInstance as the base type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both items are wrapped in instances of the same comparer class
							// before similarObject decides whether they pair.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(serviceInstances" + " leftGuid=" +
									compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only a pair that similarObject accepts is compared; a rejected pair
							// leaves both items in place for other candidates.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic,
										includeDeepComparison, refMap);
								// A deep difference is added as a matched entry; an empty result
								// moves on to the class-type cases.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null; String rightCompareClassName = null;
									// Cases 2 to 4 may add an "Object Class Type" entry to r and
									// add r as a matched entry; cases 1, 5 and 6 add nothing.
									switch (compareCase.intValue()) {
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(compareDynamic, includeDeepComparison);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Climbs right's interfaces toward left's type,
											// stopping at the root or the first interface comparer
											// that finds a value.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(compareDynamic, includeDeepComparison);
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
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

										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(compareDynamic, includeDeepComparison);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Climbs left's interfaces toward right's type, the
											// mirror of case 2.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(compareDynamic, includeDeepComparison);
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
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

										// Left's own comparer is asked first, then right's;
										// neither finding a value only logs a warning.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(compareDynamic, includeDeepComparison);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamic, includeDeepComparison);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
											}

										}

										break;
									case 5: 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: 
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
									}

								}

								// The similar pair is removed and the inner loop ends, so each
								// left item pairs with at most one right item.
								logger.debug("(serviceInstances" + "similar object found." +
										"  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left service instance with no identical or similar partner is reported
						// left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Remaining right items had no partner and are reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The serviceInstances entry is attached only when some difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
				(endtime - starttime));
	}

	/**
	 * Presence comes from hasXA. Values are compared by their text, through String.valueOf on
	 * what getXA returns.
	 */
	void compareAttribute_XA(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasXA();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasXA();
			// Both unset: nothing is recorded.
			if ((!left) && (!right))
				;
			else if ((!left) && (right))
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((TcpConnection)obj.getOriginalObject()).getXA()));
			else if ((left) && (!right))
				results.addNestedResults("XA", new PrimitiveCompareResults(((TcpConnection)getOriginalObject()).getXA(), null));
			else if (!String.valueOf(((TcpConnection)getOriginalObject()).getXA()).equals(String.valueOf(((TcpConnection)obj.getOriginalObject()).getXA()))) {
				// The stored entry keeps the raw values from getXA, not their text forms.
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((TcpConnection)getOriginalObject()).getXA(), ((TcpConnection)obj.getOriginalObject()).getXA()));
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence comes from hasXD. Values are compared by their text, through String.valueOf on
	 * what getXD returns.
	 */
	void compareAttribute_XD(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasXD();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasXD();
			// Both unset: nothing is recorded.
			if ((!left) && (!right))
				;
			else if ((!left) && (right))
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((TcpConnection)obj.getOriginalObject()).getXD()));
			else if ((left) && (!right))
				results.addNestedResults("XD", new PrimitiveCompareResults(((TcpConnection)getOriginalObject()).getXD(), null));
			else if (!String.valueOf(((TcpConnection)getOriginalObject()).getXD()).equals(String.valueOf(((TcpConnection)obj.getOriginalObject()).getXD()))) {
				// The stored entry keeps the raw values from getXD.
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((TcpConnection)getOriginalObject()).getXD(), ((TcpConnection)obj.getOriginalObject()).getXD()));
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence comes from hasAddressScope, and a present attribute whose getter returns null is
	 * then treated as absent by the null checks. Differing values are found with equals. Example:
	 * left "a" and right absent records (a, null); both "a" records nothing.
	 */
	void compareAttribute_addressScope(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasAddressScope()) {
				left = ((TcpConnection)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasAddressScope()) {
				right = ((TcpConnection)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// Both sides null means unset or null on both, and nothing is recorded.
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence comes from hasAdminState alone; values are compared with != and boxed with
	 * Integer.valueOf for the stored entry. Example: left 1, right 2 records (1, 2).
	 */
	void compareAttribute_adminState(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasAdminState();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasAdminState();
			if ((!left) && (!right))
				;
			else if ((!left) && (right))
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((TcpConnection)obj.getOriginalObject()).getAdminState())));
			else if ((left) && (!right))
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((TcpConnection)getOriginalObject()).getAdminState()), null));
			else if (((TcpConnection)getOriginalObject()).getAdminState() != ((TcpConnection)obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((TcpConnection)getOriginalObject()).getAdminState()), Integer.valueOf(((TcpConnection)obj.getOriginalObject()).getAdminState())));
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_adminState for bidiFlag: has flags decide presence, !=
	 * decides a difference, and Integer.valueOf boxes the stored values.
	 */
	void compareAttribute_bidiFlag(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasBidiFlag();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasBidiFlag();
			if ((!left) && (!right))
				;
			else if ((!left) && (right))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((TcpConnection)obj.getOriginalObject()).getBidiFlag())));
			else if ((left) && (!right))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((TcpConnection)getOriginalObject()).getBidiFlag()), null));
			else if (((TcpConnection)getOriginalObject()).getBidiFlag() != ((TcpConnection)obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((TcpConnection)getOriginalObject()).getBidiFlag()), Integer.valueOf(((TcpConnection)obj.getOriginalObject()).getBidiFlag())));
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for bidiFormat: presence from hasBidiFormat,
	 * null treated as absent, differences found with equals.
	 */
	void compareAttribute_bidiFormat(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasBidiFormat()) {
				left = ((TcpConnection)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((TcpConnection)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for cmdbSource, with presence taken from
	 * hasCmdbSource.
	 */
	void compareAttribute_cmdbSource(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasCmdbSource()) {
				left = ((TcpConnection)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((TcpConnection)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * createdBy has no has check here: the getter is read on both sides and a null return is what
	 * counts as absent.
	 */
	void compareAttribute_createdBy(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			left = ((TcpConnection)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((TcpConnection)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// Example: left "x" and right null records (x, null); both null records nothing.
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for description, with presence taken from
	 * hasDescription.
	 */
	void compareAttribute_description(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasDescription()) {
				left = ((TcpConnection)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasDescription()) {
				right = ((TcpConnection)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for hierarchyDomain, with presence taken from
	 * hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasHierarchyDomain()) {
				left = ((TcpConnection)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((TcpConnection)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for hierarchyType, with presence taken from
	 * hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasHierarchyType()) {
				left = ((TcpConnection)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((TcpConnection)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for label, with presence taken from hasLabel.
	 */
	void compareAttribute_label(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasLabel()) {
				left = ((TcpConnection)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasLabel()) {
				right = ((TcpConnection)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Like compareAttribute_createdBy, lastModifiedBy is read without a has check and a null
	 * return counts as absent.
	 */
	void compareAttribute_lastModifiedBy(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			left = ((TcpConnection)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((TcpConnection)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	void compareAttribute_lastModifiedTime(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap)
	{
	}

	/**
	 * Same rule as the OSLC time attributes: hasLastStoredTime decides presence and != decides a
	 * difference, with Long.valueOf boxing the stored values.
	 */
	void compareAttribute_lastStoredTime(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TcpConnection)getOriginalObject()).hasLastStoredTime();
			boolean right = ((TcpConnection)obj.getOriginalObject()).hasLastStoredTime();
			if ((left) || (right)) {
				if ((!left) && (right))
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((TcpConnection)obj.getOriginalObject()).getLastStoredTime())));
				else if ((left) && (!right))
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((TcpConnection)getOriginalObject()).getLastStoredTime()), null));
				else if (((TcpConnection)getOriginalObject()).getLastStoredTime() != ((TcpConnection)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((TcpConnection)getOriginalObject()).getLastStoredTime()), Long.valueOf(((TcpConnection)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for locationTag, with presence taken from
	 * hasLocationTag.
	 */
	void compareAttribute_locationTag(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasLocationTag()) {
				left = ((TcpConnection)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasLocationTag()) {
				right = ((TcpConnection)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as compareAttribute_addressScope for sourceToken, with presence taken from
	 * hasSourceToken.
	 */
	void compareAttribute_sourceToken(TcpConnectionCompare obj, ObjectCompareResults results,
			boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((TcpConnection)getOriginalObject()).hasSourceToken()) {
				left = ((TcpConnection)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((TcpConnection)obj.getOriginalObject()).hasSourceToken()) {
				right = ((TcpConnection)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.TcpConnectionCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a top-level comparison with an empty visited-pair map; the compareAttribute_ methods
	 * pass their existing map to the four-argument form instead.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean includeDeepComparison) {
		return compareObject(o, compareDynamic, includeDeepComparison, new TwoDimensionalMap());
	}

	/**
	 * Returns one ObjectCompareResults for this pair, holding a nested entry for each attribute
	 * that differs. The pair is registered in refMap before any attribute is visited, which is
	 * what lets nested comparisons that lead back here stop early.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean includeDeepComparison, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// pair already visited: stop here to avoid endless recursion on cyclic references
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early return hands back a fresh result with no nested entries, not the one
			// already stored in refMap, so a revisited pair adds no differences of its own.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The return values of getAllAttributes are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Stored before the attribute calls so the refMap check above catches any nested return to
		// this same pair.
		refMap.put(this, o, results);
		TcpConnectionCompare obj;
		// If o is a comparer of another class, the bare result with no attribute entries is
		// returned.
		try {
			obj = (TcpConnectionCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Attributes are compared in this fixed order, which is also the order their entries are
		// added; every method writes into the same results and shares refMap.
		compareAttribute_fromPort(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_toPort(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_endpoints(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_orgEntity(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_oslcChangeRegistrationTime(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_oslcRegistrationTime(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_serviceInstances(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_XA(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_XD(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_addressScope(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_adminState(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_bidiFlag(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_bidiFormat(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_cmdbSource(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_createdBy(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_description(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_hierarchyDomain(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_hierarchyType(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_label(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_lastModifiedBy(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_lastModifiedTime(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_lastStoredTime(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_locationTag(obj, results, compareDynamic, includeDeepComparison, refMap);

		compareAttribute_sourceToken(obj, results, compareDynamic, includeDeepComparison, refMap);

		return results;
	}

	/**
	 * Reports whether this connection has a value for any attribute, returning at the first one in
	 * roughly the order compareObject uses. References and text count when has is true and the
	 * value is non-null; arrays count when non-null and non-empty; the numeric attributes (both
	 * OSLC times, adminState, bidiFlag, lastStoredTime) count as soon as has is true. createdBy
	 * and lastModifiedBy have no has check and count when non-null. The class-type checks in this
	 * file call this on a subtype comparer to decide whether to record a type difference.
	 */
	public boolean hasNotNullAttr(boolean compareDynamic, boolean includeDeepComparison)
	{
		boolean foundNotNullAttr = false;

		// The return value of this call is not used.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (TcpConnection)getOriginalObject());
		try {
			if ((((TcpConnection)getOriginalObject()).hasFromPort())) {
				logger.trace("fromPort=" + ((TcpConnection)getOriginalObject()).getFromPort());
				
				if (((TcpConnection)getOriginalObject()).getFromPort() != null) {
					foundNotNullAttr = true;
					logger.trace("fromPort is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasToPort())) {
				logger.trace("toPort=" + ((TcpConnection)getOriginalObject()).getToPort());
				
				if (((TcpConnection)getOriginalObject()).getToPort() != null) {
					foundNotNullAttr = true;
					logger.trace("toPort is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasEndpoints())) {
				logger.trace("endpoints=" + ((TcpConnection)getOriginalObject()).getEndpoints());
				// The null test inside the length expression keeps this trace line from throwing
				// when getEndpoints returns null.
				logger.trace("endpoints array length=" + (((TcpConnection)getOriginalObject()).getEndpoints() == null ? null : ((TcpConnection)getOriginalObject()).getEndpoints().length));
				
				// An empty endpoints array does not count as a value.
				if ((((TcpConnection)getOriginalObject()).getEndpoints() != null) && (((TcpConnection)getOriginalObject()).getEndpoints().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("endpoints is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasOrgEntity())) {
				logger.trace("orgEntity=" + ((TcpConnection)getOriginalObject()).getOrgEntity());
				
				if (((TcpConnection)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					
					return foundNotNullAttr;
				}
			}

			// No null check here: hasOslcChangeRegistrationTime alone counts as a value.
			if ((((TcpConnection)getOriginalObject()).hasOslcChangeRegistrationTime())) {
				logger.trace("oslcChangeRegistrationTime=" + ((TcpConnection)getOriginalObject()).getOslcChangeRegistrationTime());
				
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				
				return foundNotNullAttr;
			}

			if ((((TcpConnection)getOriginalObject()).hasOslcRegistrationTime())) {
				logger.trace("oslcRegistrationTime=" + ((TcpConnection)getOriginalObject()).getOslcRegistrationTime());
				
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				
				return foundNotNullAttr;
			}

			if ((((TcpConnection)getOriginalObject()).hasServiceInstances())) {
				logger.trace("serviceInstances=" + ((TcpConnection)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((TcpConnection)getOriginalObject()).getServiceInstances() == null ? null : ((TcpConnection)getOriginalObject()).getServiceInstances().length));
				
				// An empty serviceInstances array does not count as a value.
				if ((((TcpConnection)getOriginalObject()).getServiceInstances() != null) && (((TcpConnection)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasXA())) {
				logger.trace("XA=" + ((TcpConnection)getOriginalObject()).getXA());
				
				if (((TcpConnection)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasXD())) {
				logger.trace("XD=" + ((TcpConnection)getOriginalObject()).getXD());
				
				if (((TcpConnection)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasAddressScope())) {
				logger.trace("addressScope=" + ((TcpConnection)getOriginalObject()).getAddressScope());
				
				if (((TcpConnection)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					
					return foundNotNullAttr;
				}
			}

			// adminState counts as a value as soon as hasAdminState is true.
			if ((((TcpConnection)getOriginalObject()).hasAdminState())) {
				logger.trace("adminState=" + ((TcpConnection)getOriginalObject()).getAdminState());
				
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				
				return foundNotNullAttr;
			}

			// bidiFlag counts as a value as soon as hasBidiFlag is true.
			if ((((TcpConnection)getOriginalObject()).hasBidiFlag())) {
				logger.trace("bidiFlag=" + ((TcpConnection)getOriginalObject()).getBidiFlag());
				
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				
				return foundNotNullAttr;
			}

			if ((((TcpConnection)getOriginalObject()).hasBidiFormat())) {
				logger.trace("bidiFormat=" + ((TcpConnection)getOriginalObject()).getBidiFormat());
				
				if (((TcpConnection)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasCmdbSource())) {
				logger.trace("cmdbSource=" + ((TcpConnection)getOriginalObject()).getCmdbSource());
				
				if (((TcpConnection)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					
					return foundNotNullAttr;
				}
			}

			// createdBy is read without a has check, so only a non-null getter result counts.
			logger.trace("createdBy=" + ((TcpConnection)getOriginalObject()).getCreatedBy());
			
			if (((TcpConnection)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				
				return foundNotNullAttr;
			}

			if ((((TcpConnection)getOriginalObject()).hasDescription())) {
				logger.trace("description=" + ((TcpConnection)getOriginalObject()).getDescription());
				
				if (((TcpConnection)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasHierarchyDomain())) {
				logger.trace("hierarchyDomain=" + ((TcpConnection)getOriginalObject()).getHierarchyDomain());
				
				if (((TcpConnection)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasHierarchyType())) {
				logger.trace("hierarchyType=" + ((TcpConnection)getOriginalObject()).getHierarchyType());
				
				if (((TcpConnection)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasLabel())) {
				logger.trace("label=" + ((TcpConnection)getOriginalObject()).getLabel());
				
				if (((TcpConnection)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is read without a has check, so only a non-null getter result counts.
			logger.trace("lastModifiedBy=" + ((TcpConnection)getOriginalObject()).getLastModifiedBy());
			
			if (((TcpConnection)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				
				return foundNotNullAttr;
			}

			// lastStoredTime counts as a value as soon as hasLastStoredTime is true.
			if ((((TcpConnection)getOriginalObject()).hasLastStoredTime())) {
				logger.trace("lastStoredTime=" + ((TcpConnection)getOriginalObject()).getLastStoredTime());
				
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				
				return foundNotNullAttr;
			}

			if ((((TcpConnection)getOriginalObject()).hasLocationTag())) {
				logger.trace("locationTag=" + ((TcpConnection)getOriginalObject()).getLocationTag());
				
				if (((TcpConnection)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					
					return foundNotNullAttr;
				}
			}

			if ((((TcpConnection)getOriginalObject()).hasSourceToken())) {
				logger.trace("sourceToken=" + ((TcpConnection)getOriginalObject()).getSourceToken());
				
				if (((TcpConnection)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {
			// An exception is logged and the method falls through to return false, because every
			// true result has already returned from inside the try.
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}
}
