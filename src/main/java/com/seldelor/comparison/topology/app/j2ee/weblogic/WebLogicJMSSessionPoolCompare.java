/*
 * Compares two WebLogic JMS session pool model objects attribute by attribute and collects each
 * difference as a nested entry in an ObjectCompareResults, keyed by attribute name. compareObject
 * is the entry point: it uses a shared TwoDimensionalMap to avoid comparing the same pair twice,
 * loads all attributes on both sides, then calls one compareAttribute method per attribute, and
 * each of those catches and logs its own failures. Plain attributes become
 * PrimitiveCompareResults, the orgEntity reference recurses into a compare class chosen by
 * reflection, and the serviceInstances array is paired element by element into an
 * ArrayCompareResults. similarObject treats two pools as similar when their names match, or else
 * their managed system names, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one pool as the left side; the right side arrives as another ICompare in each call. The
 * no-arg constructor followed by setOriginalObject is the form used when compare classes are built
 * by name through Class.forName, as this class does for orgEntity and serviceInstances.
 */
public class WebLogicJMSSessionPoolCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(WebLogicJMSSessionPoolCompare.class);

	/**
	 * The pool being compared. Every method casts getOriginalObject() back to
	 * WebLogicJMSSessionPool. It stays null after the no-arg constructor until setOriginalObject
	 * is called.
	 */
	private WebLogicJMSSessionPool originalObject = null;

	/**
	 * Wraps the given pool directly. A null argument leaves the object in the same state as the
	 * no-arg constructor.
	 */
	public WebLogicJMSSessionPoolCompare(WebLogicJMSSessionPool originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Until setOriginalObject runs, equals returns false, hashCode and
	 * toString fall back to Object's versions, and the reads in each compareAttribute method throw
	 * and are logged.
	 */
	public WebLogicJMSSessionPoolCompare() {
	}

	/**
	 * Because of the cast, a model object of any other type fails here with ClassCastException
	 * rather than during a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicJMSSessionPool) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their originals share a guid, whatever their compare
	 * classes are. A null or non-ICompare argument, or a null original or null guid on this side,
	 * ends in the catch and gives false.
	 */
	public boolean equals(java.lang.Object o) {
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
	 * Hashes the guid so that objects equal under equals hash alike. When the original or its guid
	 * is null, it falls back to the identity hash from Object.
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
	 * Yields the class name followed by " of guid:" and the guid. If the original is null, the
	 * catch returns Object's default form instead.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true when both pools have the same name, and otherwise when both have the same
	 * managed system name. An attribute that is unset or null on either side never makes them
	 * similar. For example, names "a" and "b" with managed system names "m" and "m" are similar.
	 * Names "a" and "a" return true without reading managed system names at all. A cast or read
	 * failure counts as not similar for that attribute only.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// Only the debug message depends on the guids, so a failure here is logged and the
		// similarity test still goes ahead.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// True once the attribute under test rules the pair out.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The name is read only when the has-flag is set; otherwise the side stays null.
				if (((WebLogicJMSSessionPool) getOriginalObject()).hasName()) {
					left = ((WebLogicJMSSessionPool) getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicJMSSessionPool) obj.getOriginalObject())
						.hasName()) {
					right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				// A name missing on either side counts as not similar. Two pools that both lack a
				// name are therefore not matched by name and fall through to managedSystemName.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// A failed cast, for example when obj wraps some other model type, counts as a
				// mismatch rather than propagating.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A matching name settles the result without looking at managedSystemName.
		if (!notSimilar) {
			return true;
		}
		// Resets the flag so the name result does not carry into the second test.
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Same has-flag guard as for name, applied to the managed system name on both
				// sides.
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((WebLogicJMSSessionPool) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((WebLogicJMSSessionPool) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				// Same rule as for name: both sides must have a value, and the values must be
				// equal under equals.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The name has already failed by this point, so the result depends only on
		// managedSystemName.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Template for reference-valued attributes. Each side's value is read only when its has-flag
	 * is set; otherwise it stays null. Both null records nothing. One null records a
	 * PrimitiveCompareResults with null on the missing side. Two values that differ under equals
	 * record both. For example, left "x" with right unset adds acknowledgeMode -> ("x", null), and
	 * left "x" with right "y" adds acknowledgeMode -> ("x", "y").
	 */
	void compareAttribute_acknowledgeMode(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasAcknowledgeMode()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getAcknowledgeMode();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasAcknowledgeMode()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getAcknowledgeMode();
				logger.debug("right=" + right);
			}

			// An attribute that is absent or null on both sides is not a difference.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("acknowledgeMode",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("acknowledgeMode",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "acknowledgeMode" + "");
					results.addNestedResults("acknowledgeMode",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// A failure is logged and leaves results unchanged for this attribute. Each
			// compareAttribute method has its own try, so the remaining attributes are still
			// compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the acknowledgeMode rules to the connectionFactory value: flag-guarded reads, then
	 * the null and equals branches.
	 */
	void compareAttribute_connectionFactory(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasConnectionFactory()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getConnectionFactory();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasConnectionFactory()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getConnectionFactory();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("connectionFactory",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("connectionFactory",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "connectionFactory" + "");
					results.addNestedResults("connectionFactory",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the listener class as a value with equals, the same way as acknowledgeMode.
	 */
	void compareAttribute_listenerClass(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasListenerClass()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getListenerClass();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasListenerClass()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getListenerClass();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("listenerClass",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("listenerClass",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "listenerClass" + "");
					results.addNestedResults("listenerClass",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag reads as similarObject. Here, though, a differing or one-sided name
	 * is recorded instead of deciding similarity.
	 */
	void compareAttribute_name(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject()).hasName()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject()).hasName()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = " + "name" + "");
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Template for attributes whose presence is tracked only by has-flags. The getters are called
	 * only on sides whose flag is set. Left set and right unset records (left value, null); the
	 * reverse records (null, right value). When both are set, both values are recorded if they
	 * differ under !=. For example, sessionMaximum 10 on the left and 20 on the right adds
	 * sessionMaximum -> (10, 20), while 10 and 10 adds nothing.
	 */
	void compareAttribute_sessionMaximum(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasSessionMaximum();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasSessionMaximum();

			// Neither side set means no entry, whatever the getters would return.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"sessionMaximum",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getSessionMaximum()));
				} else if (left && !right) {
					results.addNestedResults(
							"sessionMaximum",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getSessionMaximum(), null));
				} else {
					// Compares the getter results with != rather than equals.
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getSessionMaximum() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getSessionMaximum()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "sessionMaximum" + "");
						results.addNestedResults(
								"sessionMaximum",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getSessionMaximum(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getSessionMaximum()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the sessionMaximum presence-flag rules to transacted.
	 */
	void compareAttribute_transacted(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasTransacted();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasTransacted();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"transacted",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getTransacted()));
				} else if (left && !right) {
					results.addNestedResults(
							"transacted",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getTransacted(), null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getTransacted() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getTransacted()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "transacted" + "");
						results.addNestedResults(
								"transacted",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getTransacted(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getTransacted()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the organisational entity reference. A one-sided reference records
	 * ObjectCompareResults with null on the missing side. When both exist and are not the same
	 * object, both are wrapped in the compare class that CompareUtil picks for their pair of
	 * interfaces and compared recursively. If that finds nothing, the class relationship decides
	 * whether a subtype with attributes set still counts as a difference, recorded as an "Object
	 * Class Type" entry.
	 */
	void compareAttribute_orgEntity(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Values are read only under their has-flags, so an unset reference and a null
			// reference look the same below.
			if (((WebLogicJMSSessionPool) getOriginalObject()).hasOrgEntity()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasOrgEntity()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			// Unlike primitive attributes, one-sided references are logged as a Diff and wrapped
			// as model objects.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
						+ " - Diff = " + "orgEntity" + "");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, (ModelObject) right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
						+ " - Diff = " + "orgEntity" + "");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults((ModelObject) left, null));
			} else if (left != null || right != null) {

				// When CompareUtil reports the same object, the reference is unchanged and nothing
				// is recorded.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// The model interfaces of the two values, not their implementation classes,
					// drive both the choice of compare class and the class relationship.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// The map's first key is a relationship case, numbered 1 to 6 as labelled in
					// the switch below, and its value is the compare class name. The third
					// argument is the OrganizationalEntity interface name.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry from the key iterator is used; an empty map would throw
					// here and end in the catch.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					ICompare compareLeft = null;
					ICompare compareRight = null;
					// Both sides get an instance of the same compare class, built through its
					// no-arg constructor, so the recursive comparison uses one attribute set for
					// both values.
					compareLeft = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// The recursion passes the same refMap, so a pair already met higher up in
					// this comparison returns early instead of being compared again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					// Any attribute difference is reported as is, without checking the class
					// relationship.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// The attributes compared through the shared compare class all matched, so
						// only a difference in class type can remain.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase.intValue()) {
						case 1: // same class type
							// Same interface on both sides, so an empty result really means no
							// difference.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// The left is the supertype, so the right may carry extra attributes.
							// The right is first checked with the compare class of its own
							// interface.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							// Any set attribute on the right's own type is treated as a difference
							// in class type.
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							// r is empty here, so the orgEntity entry holds only the "Object Class
							// Type" pair of interface names.
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								// This break leaves the switch. The interface walk below runs only
								// when the right's own compare class found nothing set.
								break;
							}

							// Walks up the right's interface hierarchy toward the left's
							// interface. At each level that is still a subtype of the left, it
							// asks that interface's compare class whether the right value sets an
							// attribute. Example: with right R extending M, and M extending left
							// L, M is checked first. If M reports nothing, the next pass reads M's
							// interfaces, finds L itself and stops with a warning.
							Class sClass = rightActualClass; // initial super
							// class is the
							// right class
							logger.trace("sClass name: " + sClass.getName());
							// The root is the left's interface, reloaded by name.
							Class rootCls = Class.forName(leftActualClass
									.getName()); // root class is the left class
							boolean ctd = true; // flag to control iteration
							while (ctd) {
								// Each pass reads the interfaces of whatever interface was last
								// assigned to sClass in the previous pass.
								Class[] supers = sClass.getInterfaces(); // right's
								// supers
								// types
								// (list)
								for (int i = 0; i < supers.length; i++) {
									// An interface equal to the root means the walk reached the
									// left's type without finding a set attribute. The values
									// match but the types differ, so the walk stops with only a
									// warning.
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									// check if right (current iteration) is the
									// root.
									if (supers[i].getName().equals(
											rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
										// ctd ends the while loop and break ends the for loop;
										// both are needed to stop the walk.
										ctd = false;
										break;
									}

									// if not root get the
									// right's super types
									sClass = supers[i]; // set one of the right's
									// super types to continue
									// the iteration

									if (rootCls.isAssignableFrom(sClass)) {
										// The interface is still a subtype of the root, so its
										// compare class is asked whether the right value sets any
										// attribute declared at that level.
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass((supers[i]
														.getName()));
										compareRight = (ICompare) Class
												.forName(
														rightCompareClassName)
												.newInstance();
										// compareRight is replaced, so later uses see the right
										// value wrapped for this interface level.
										compareRight
												.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
									} else {
										// i current iteration reached's the end
										// of
										// the
										// array of the right's super types
										if (i == supers.length - 1) {
											// Reached when the last interface at this level is not
											// a subtype of the root. The walk stops without
											// recording anything.
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false; // terminate iteration
										}
										// continue skips the diff test below, so a non-assignable
										// interface never records.
										continue;
									}

									// diff holds the answer from this level's check just above. A
									// hit records the class type and ends the walk.
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										// Recorded under orgEntity with r, which carries only the
										// class-type pair.
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;

						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped. The left value is the
							// subtype, so its own compare class is checked first.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// A set attribute on the left's own type records the class-type
							// difference at once.
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							sClass = leftActualClass; // initial super class
							// is the left class
							logger.trace("sClass name: " + sClass.getName());
							// The root is now the right's interface, reloaded by name.
							rootCls = Class.forName(rightActualClass.getName()); // root
							// class
							// is
							// the
							// right
							// class
							ctd = true; // flag to control iteration
							// Same walk as in case 2, over the left's interfaces toward the
							// right's. Reaching the root warns and stops. A non-assignable last
							// interface stops. A set attribute at an assignable level records the
							// class type.
							while (ctd) {
								Class[] supers = sClass.getInterfaces(); // left's
								// supers
								// types
								// (list)
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									// check if left (current iteration) is the
									// root.
									if (supers[i].getName().equals(
											rootCls.getName())) {
										// The left's hierarchy reached the right's type with no
										// attribute set at any checked level.
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
										ctd = false;
										break;
									}

									// if not root get the
									// left's super types
									sClass = supers[i]; // set one of the left's
									// super types to continue
									// the iteration

									if (rootCls.isAssignableFrom(sClass)) {
										// compareLeft is replaced here, so the left value is
										// re-wrapped in the compare class for this interface
										// level.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass((supers[i]
														.getName()));
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
									} else {
										// i current iteration reached's the end
										// of
										// the
										// array of the left's super types
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											// No interface at this level leads toward the right's
											// type, so the walk ends without an entry.
											ctd = false; // terminate iteration
										}
										continue;
									}

									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										// Like case 2, the orgEntity entry holds only the
										// class-type pair, because r was empty.
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;

						case 4: // siblings class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Siblings share no subtype relation, so each side is checked with the
							// compare class of its own interface, left first. Either side having a
							// set attribute records the class type.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							// Reached only when the left reported nothing set.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							// The right's own attributes are the last chance to find a class-type
							// difference for siblings.
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							// Neither side sets any attribute of its own type, so nothing is
							// recorded and only a warning is logged.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "
									+ "object class type (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");

							break;

						case 5: // NULL
							// Case 5 is only logged: one-sided and null values were already
							// settled before this switch.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case "
									+ "should have been handled previously.  need to check the "
									+ "null handling code.");
							break;

						case 6: // not supported class relation type
							// Case 6 records nothing; the pair goes unreported beyond this
							// warning.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// A reflective failure, such as a compare class that cannot be loaded or instantiated,
			// is logged here, and nothing further is recorded for orgEntity.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the sessionMaximum presence-flag rules; the two times are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			WebLogicJMSSessionPoolCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getOslcChangeRegistrationTime(),
									null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getOslcChangeRegistrationTime() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = "
								+ "oslcChangeRegistrationTime"
								+ "");
						results.addNestedResults(
								"oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getOslcChangeRegistrationTime(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the same flag-driven comparison to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
			WebLogicJMSSessionPoolCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getOslcRegistrationTime(), null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getOslcRegistrationTime() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "oslcRegistrationTime" + "");
						results.addNestedResults(
								"oslcRegistrationTime",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getOslcRegistrationTime(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the service instances of both pools. It records unmatched elements on each side, plus
	 * matched pairs that differ, all in one ArrayCompareResults that is added only when non-empty.
	 * Elements that are the same object, or similar with no differences, are removed from the work
	 * lists and never reported.
	 */
	void compareAttribute_serviceInstances(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		// Collects left-only entries through addNestedResultsLeft, right-only entries through
		// addNestedResultsRight and differing pairs through addNestedResultsMatch.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// An array is read only when its has-flag is set, so an unset attribute and an empty
			// array are treated alike below.
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((WebLogicJMSSessionPool) getOriginalObject())
						.getServiceInstances();
			}

			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception e) {
			// A failure is logged and the arrays keep what was assigned before it. If reading the
			// right array fails after the left was read, every left element is reported as
			// left-only.
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays both count as empty. When both sides are empty nothing
			// is added, so the attribute is left out of results.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// nothing to compare on either side
			} else if ((leftArray == null || leftArray.length == 0)
					&& rightArray != null && rightArray.length != 0) {
				// With nothing on the left, every right element is reported as right-only, in
				// array order.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each element is cast to ServiceInstance. A cast failure jumps to the catch
					// below, but entries already added are still reported.
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "serviceInstances"
							+ ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, (ModelObject) compareRight
									.getOriginalObject()));
				}
			} else if (leftArray != null && leftArray.length != 0
					&& (rightArray == null || rightArray.length == 0)) {
				// With nothing on the right, every left element is reported as left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
							(ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "serviceInstances"
							+ ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare)"
						+ "leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);

				// Lists let matched elements be removed, so each element pairs at most once and
				// whatever remains afterwards is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// check each array element in left array against each array
				// element of the right array.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;

					// The left's interface is looked up once per left element and reused for every
					// right candidate.
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// The first right candidate that is the same object, or similar according
						// to the chosen compare class, claims this left element; later candidates
						// are not tried.
						Object right = rightList.get(ri);

						// check if same object (unchanged)
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// off-set from the list.
							leftList.remove(left);
							rightList.remove(right);

							// An unchanged pair leaves no entry at all.
							matchFound = true;
							break; // inner(ri) for-loop.
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
						}

						// Runs only for pairs that are not the same object. The relationship case
						// and compare class are chosen per pair, with the ServiceInstance
						// interface name as the third argument.
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// Fresh compare objects are built for each pair through the no-arg
						// constructor and given their values.
						compareLeft = (ICompare) Class.forName(compareClassName)
								.newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						// similarObject of the chosen compare class decides pairing. A pair that
						// is not similar is skipped and the next right candidate is tried.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The recursion shares refMap with the outer comparison, so a pair
							// already under comparison returns early.
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							// Any attribute difference is recorded as a matched pair.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// With an empty result, only a class-type difference can remain.
								// It is checked case by case as for orgEntity, but recorded with
								// addNestedResultsMatch.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch (compareCase.intValue()) {
								case 1: // same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// Case 2: the right element's own compare class is asked first
									// whether any attribute is set.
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
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										// The matched-pair entry carries only the class-type pair,
										// because r was empty.
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// Same upward walk as for orgEntity, from the right's
									// interface toward the left's. It stops on reaching the root,
									// on a non-assignable last interface, or on a set attribute.
									Class sClass = rightActualClass; // initial
									// super
									// class
									// is the
									// right
									// class
									logger.trace("sClass name: "
											+ sClass.getName());
									Class rootCls = Class
											.forName(leftActualClass.getName()); // root
									// class is
									// the left
									// class
									boolean ctd = true; // flag to control
									// iteration
									while (ctd) {
										Class[] supers = sClass.getInterfaces(); // right's
										// supers
										// types
										// (list)
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											// check if right (current
											// iteration)
											// is the root.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
												ctd = false;
												break;
											}

											// if not root get the
											// right's super types
											sClass = supers[i]; // set one of
											// the right's
											// super types
											// to continue
											// the iteration

											if (rootCls
													.isAssignableFrom(sClass)) {
												// Re-wraps the right element with the compare class
												// for the current assignable interface.
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass((supers[i]
																.getName()));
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
											} else {
												// i current iteration reached's
												// the end
												// of
												// the
												// array of the right's super
												// types
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // terminate
													// iteration
												}
												continue;
											}

											// A set attribute at this level records the pair and
											// ends the walk.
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
									break;

								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Case 3 mirrors case 2, with the left element as the subtype
									// checked first.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									sClass = leftActualClass; // initial
									// super
									// class is
									// the left
									// class
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class.forName(rightActualClass
											.getName()); // root class is the
									// right class
									ctd = true; // flag to control iteration
									// Walks the left's interfaces toward the right's, with the
									// same three ways to stop.
									while (ctd) {
										Class[] supers = sClass.getInterfaces(); // left's
										// supers
										// types
										// (list)
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											// check if left (current
											// iteration)
											// is the root.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
												ctd = false;
												break;
											}

											// if not root get the
											// left's super types
											sClass = supers[i]; // set one of
											// the left's
											// super types
											// to continue
											// the iteration

											if (rootCls
													.isAssignableFrom(sClass)) {
												// Re-wraps the left element with the compare class
												// for the current assignable interface.
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass((supers[i]
																.getName()));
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
											} else {
												// i current iteration reached's
												// the end
												// of
												// the
												// array of the left's super
												// types
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // terminate
													// iteration
												}
												continue;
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
									break;

								case 4: // siblings class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling interfaces: the left and then the right element is
									// checked with its own compare class, and a set attribute on
									// either records the class type.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
									}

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
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));

										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// Neither sibling sets an attribute of its own type, so the
									// pair is treated as matched with no entry.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "
											+ "object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");

									break;

								case 5: // NULL
									// Cases 5 and 6 only log; the pair is still removed below as
									// matched.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case "
											+ "should have been handled previously.  need to check the "
											+ "null handling code.");
									break;

								case 6: // not supported class relation type
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									break;
								}
							}

							// Any similar pair is removed and counted as matched whether or not an
							// entry was recorded, so it is never also reported as one-sided.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;
							// The break matters because the right list has just shrunk and ri no
							// longer lines up with it.
							break; // inner(ri) for-loop.
						}
					} // end of right 'for' loop

					// No right element was the same or similar, so this left element is reported
					// as left-only.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = "
								+ "serviceInstances"
								+ ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}
				} // end of left 'for' loop

				// What remains in rightList is exactly the right elements that no left element
				// claimed.
				logger.debug("(serviceInstances) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Each leftover right element is reported as right-only, working from the end of
				// the list.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "serviceInstances"
							+ ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, (ModelObject) compareRight
									.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure during pairing is logged. Entries already added to arrayCmp are still
			// reported below.
			logger.error(e.toString(), e);
		}

		// An empty ArrayCompareResults means no difference, so nothing is added in that case.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed time in milliseconds goes only to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Presence follows the has-flags. When both sides are set, the values are compared by their
	 * String.valueOf text instead of != or equals. Values with the same text count as equal, and
	 * two null values both become "null" and add nothing.
	 */
	void compareAttribute_XA(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasXA();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasXA();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getXA(), null));
				} else {
					if (!String.valueOf(((WebLogicJMSSessionPool) getOriginalObject()).getXA()).equals(String.valueOf(((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "XA" + "");
						results.addNestedResults(
								"XA",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getXA(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the same text-based comparison to XD.
	 */
	void compareAttribute_XD(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasXD();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasXD();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getXD(), null));
				} else {
					if (!String.valueOf(((WebLogicJMSSessionPool) getOriginalObject()).getXD()).equals(String.valueOf(((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "XD" + "");
						results.addNestedResults(
								"XD",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getXD(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the acknowledgeMode reference-value rules to addressScope.
	 */
	void compareAttribute_addressScope(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasAddressScope()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasAddressScope()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "addressScope"
							+ "");
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the sessionMaximum presence-flag rules to adminState, comparing with !=.
	 */
	void compareAttribute_adminState(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasAdminState();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasAdminState();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getAdminState()));
				} else if (left && !right) {
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getAdminState(), null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getAdminState() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "adminState" + "");
						results.addNestedResults(
								"adminState",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getAdminState(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the same flag-driven comparison with != to bidiFlag.
	 */
	void compareAttribute_bidiFlag(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasBidiFlag();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasBidiFlag();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getBidiFlag(), null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getBidiFlag() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = " + "bidiFlag" + "");
						results.addNestedResults(
								"bidiFlag",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getBidiFlag(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFormat with equals under the acknowledgeMode rules.
	 */
	void compareAttribute_bidiFormat(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasBidiFormat()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasBidiFormat()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "bidiFormat"
							+ "");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cmdbSource as a reference value under the acknowledgeMode rules.
	 */
	void compareAttribute_cmdbSource(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasCmdbSource()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasCmdbSource()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "cmdbSource"
							+ "");
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has-flag is checked. Both getters are always called and a null return stands for absence,
	 * so the null branches below do the presence test.
	 */
	void compareAttribute_createdBy(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSSessionPool) getOriginalObject())
					.getCreatedBy();
			logger.debug("left=" + left);
			right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "createdBy"
							+ "");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares description with equals; an unset description on one side records null for that
	 * side.
	 */
	void compareAttribute_description(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasDescription()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasDescription()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "description"
							+ "");
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the acknowledgeMode reference-value rules to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasHierarchyDomain()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "hierarchyDomain"
							+ "");
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the same flag-guarded equals comparison to hierarchyType.
	 */
	void compareAttribute_hierarchyType(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasHierarchyType()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasHierarchyType()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "hierarchyType"
							+ "");
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares label with equals under the same has-flag guards as name.
	 */
	void compareAttribute_label(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject()).hasLabel()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject()).hasLabel()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = " + "label" + "");
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * As with createdBy, the getters are called without a has-flag check and a null return counts
	 * as absent.
	 */
	void compareAttribute_lastModifiedBy(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSSessionPool) getOriginalObject())
					.getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "lastModifiedBy"
							+ "");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Applies the sessionMaximum presence-flag rules to lastStoredTime, comparing with !=.
	 */
	void compareAttribute_lastStoredTime(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJMSSessionPool) getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasLastStoredTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(null,
									((WebLogicJMSSessionPool) obj
											.getOriginalObject())
											.getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(
									((WebLogicJMSSessionPool) getOriginalObject())
											.getLastStoredTime(), null));
				} else {
					if (((WebLogicJMSSessionPool) getOriginalObject())
							.getLastStoredTime() != ((WebLogicJMSSessionPool) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
								+ " - Diff = "
								+ "lastStoredTime"
								+ "");
						results.addNestedResults(
								"lastStoredTime",
								new PrimitiveCompareResults(
										((WebLogicJMSSessionPool) getOriginalObject())
												.getLastStoredTime(),
										((WebLogicJMSSessionPool) obj
												.getOriginalObject())
												.getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares locationTag with equals under the acknowledgeMode rules.
	 */
	void compareAttribute_locationTag(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasLocationTag()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasLocationTag()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "locationTag"
							+ "");
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the same flag-guarded equals comparison to sourceToken.
	 */
	void compareAttribute_sourceToken(WebLogicJMSSessionPoolCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasSourceToken()) {
				left = ((WebLogicJMSSessionPool) getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSSessionPool) obj.getOriginalObject())
					.hasSourceToken()) {
				right = ((WebLogicJMSSessionPool) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare"
							+ " - Diff = "
							+ "sourceToken"
							+ "");
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();

		return this.compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * The overload that recursive calls use, so every pair met during one top-level comparison is
	 * recorded in the same map.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The model interface names feed only the debug line below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		// The guid reads are guarded so that a logging failure cannot stop the comparison.
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// check if they are already compared
		if (refMap.get(this, o) != null) {
			// A pair already in refMap gets a new results object holding only the two originals,
			// not the stored one. A comparison that reaches the same pair again, for example
			// through orgEntity or serviceInstances, therefore stops here.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(
					this.getOriginalObject(),
					o.getOriginalObject());
		}

		// ensuring that we have retrieved the complete set of attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Registering before any attribute is compared is what lets the early return above catch
		// pairs met again during the recursive attribute comparisons below.
		ObjectCompareResults results = new ObjectCompareResults(
				this.getOriginalObject(),
				o.getOriginalObject());

		// mark the fact that the two objects are compared
		refMap.put(this, o, results);

		// The results constructors above do not cast o, so a foreign compare type reaches this
		// catch and gets the results.
		WebLogicJMSSessionPoolCompare obj = null;
		// results is already in refMap at this point, so passing the same pair again returns
		// through the early check above.
		try {
			obj = (WebLogicJMSSessionPoolCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method adds to the same results object and catches its own failures, so
		// one failing attribute does not stop the others. The order matches hasNotNullAttr, which
		// has no lastModifiedTime check.
		compareAttribute_acknowledgeMode(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_connectionFactory(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_listenerClass(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sessionMaximum(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_transacted(obj, results, includeDynamic, includeDeep,
				refMap);
		// orgEntity and serviceInstances are the attributes that recurse into other compare
		// classes with the shared refMap.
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
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
				refMap);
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
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
				refMap);

		// Returns results whether or not any entry was added; callers test isEmpty to tell the
		// difference.
		return results;
	}

	// check if at least one of the attributes is set and not null
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless a check succeeds; each success returns at once.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (WebLogicJMSSessionPool) getOriginalObject());

		try {
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasAcknowledgeMode()) {
				logger.trace("acknowledgeMode="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getAcknowledgeMode());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getAcknowledgeMode() != null) {
					foundNotNullAttr = true;
					logger.trace("acknowledgeMode is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasConnectionFactory()) {
				logger.trace("connectionFactory="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getConnectionFactory());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getConnectionFactory() != null) {
					foundNotNullAttr = true;
					logger.trace("connectionFactory is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasListenerClass()) {
				logger.trace("listenerClass="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getListenerClass());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getListenerClass() != null) {
					foundNotNullAttr = true;
					logger.trace("listenerClass is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject()).hasName()) {
				logger.trace("name="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getName());
				if (((WebLogicJMSSessionPool) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			// Only the has-flag is tested, so a set sessionMaximum counts whatever its value.
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasSessionMaximum()) {
				logger.trace("sessionMaximum="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getSessionMaximum());
				foundNotNullAttr = true;
				logger.trace("sessionMaximum is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject()).hasTransacted()) {
				logger.trace("transacted="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getTransacted());
				foundNotNullAttr = true;
				logger.trace("transacted is not null");
				return foundNotNullAttr;
			}

			// A flagged but null reference does not count, so the checks move on to the next
			// attribute.
			if (((WebLogicJMSSessionPool) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getOrgEntity());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((WebLogicJMSSessionPool) getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicJMSSessionPool) getOriginalObject()).getServiceInstances().length));
				// A flagged but null or empty array does not count as set.
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getServiceInstances() != null
						&& ((WebLogicJMSSessionPool) getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			// XA needs both its flag and a non-null value, unlike the flag-only attributes above.
			if (((WebLogicJMSSessionPool) getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getXA());
				if (((WebLogicJMSSessionPool) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getXD());
				if (((WebLogicJMSSessionPool) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getAddressScope());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasAdminState()) {
				logger.trace("adminState="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getAdminState());
				// adminState counts as set from its flag alone.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getBidiFormat());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getCmdbSource());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// There is no has-flag guard: the getter is called directly and only null rules it
			// out.
			logger.trace("createdBy="
					+ ((WebLogicJMSSessionPool) getOriginalObject())
							.getCreatedBy());
			if (((WebLogicJMSSessionPool) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasDescription()) {
				logger.trace("description="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getDescription());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getHierarchyDomain());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getHierarchyType());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getLabel());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// Like createdBy, lastModifiedBy is read without a flag and counts when non-null.
			logger.trace("lastModifiedBy="
					+ ((WebLogicJMSSessionPool) getOriginalObject())
							.getLastModifiedBy());
			if (((WebLogicJMSSessionPool) getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasLocationTag()) {
				logger.trace("locationTag="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getLocationTag());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((WebLogicJMSSessionPool) getOriginalObject())
					.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((WebLogicJMSSessionPool) getOriginalObject())
								.getSourceToken());
				if (((WebLogicJMSSessionPool) getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Failures are logged and the flag is returned as it stood.
			logger.error(e.toString(), e);
		}

		// Reached when nothing is set, or after a caught failure.
		return foundNotNullAttr;
	}

}
