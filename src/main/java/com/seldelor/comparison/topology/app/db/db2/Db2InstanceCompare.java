/*
 * Compares two Db2Instance model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences. Each Db2InstanceCompare wraps one model object.
 * compareObject first lets the inherited Db2ServerCompare comparison fill the results, then
 * appends entries for DBMConfigValues, aliases, bitSize, databases and profileRegistry. Array
 * attributes are matched element by element: elements that are the same drop out, similarObject
 * pairs the rest, paired elements are compared recursively through compare objects created by
 * reflection, and leftovers are reported as present on one side only. The same TwoDimensionalMap
 * travels down every nested call so that pairs already compared can be detected.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends the Db2ServerCompare comparison with the attributes of a Db2Instance. Every cast in the
 * class assumes that both this wrapper and its partner hold Db2Instance values. What happens when
 * a cast fails depends on the method: similarObject counts it as a mismatch, the attribute methods
 * log it and leave that side empty, and compareObject falls back to the inherited result.
 */
public class Db2InstanceCompare extends Db2ServerCompare {

	private static Logger logger = LogFactory
			.getLogger(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare.class);
	/**
	 * The Db2Instance being compared. It stays null until the one-argument constructor or
	 * setOriginalObject supplies it, and every method reads it through getOriginalObject.
	 */
	private com.seldelor.platform.model.topology.app.db.db2.Db2Instance originalObject = null;

	/**
	 * Binds the wrapper to its Db2Instance at construction, which makes a later setOriginalObject
	 * call unnecessary.
	 */
	public Db2InstanceCompare(com.seldelor.platform.model.topology.app.db.db2.Db2Instance originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must run before any compare method. The
	 * array comparisons below rely on this pattern: they create compare objects with
	 * Class.forName(name).newInstance() and then bind each one.
	 */
	public Db2InstanceCompare() {
	}

	/**
	 * Accepts the generic ModelObject that ICompare callers pass in. The cast throws
	 * ClassCastException here when mo is not a Db2Instance, so a wrong object fails at binding
	 * time rather than at first use.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.db.db2.Db2Instance) mo;
	}

	/**
	 * Returns the wrapped Db2Instance typed as ModelObject. equals, hashCode, toString and all
	 * comparisons read the object only through this method.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped model objects carry equal GUIDs, whichever
	 * ICompare class wraps them. A non-ICompare argument, a null argument or a missing original
	 * object throws inside the try, and the method returns false instead.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, so wrappers that are equal land in the same
	 * bucket. When the original object or its GUID is missing, the exception is swallowed and the
	 * identity hash from Object is used.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Produces the fully qualified class name followed by " of guid:" and the GUID. The array
	 * methods log these strings as leftGuid and rightGuid. Without an original object it falls
	 * back to Object.toString.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Decides whether two Db2Instance values stand for the same instance by trying groups of
	 * identifying attributes in turn. The first group whose checks all pass returns true. A group
	 * passes only when each of its attributes is present on both sides and matches. Example: equal
	 * keyName values with similar primarySAP addresses return true at once. Equal keyName with no
	 * primarySAP on the right fails the first group, and managedSystemName is tried next.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar. Returning here also keeps the casts of
		// obj.getOriginalObject() below from running on null.
		if (obj == null) {
			return false;
		}
		// The debug line has its own try because either original object may be null or lack a
		// GUID. Such a failure is only logged, and the attribute checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Stays false while the current group matches. An absent value, an unequal value or an
		// exception sets it true, and each later check in the same group is then skipped by its if
		// (!notSimilar) guard.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;

		logger.debug("attribute name: keyName");

		// First group, first attribute: keyName, compared with equals once both sides report
		// hasKeyName.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasKeyName()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getKeyName();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasKeyName()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getKeyName();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				// Both values are required. If either side lacks the attribute, including both
				// sides lacking it, the group fails, so this group can never match on an absent
				// value.
				if ((left != null) && (right != null)) {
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
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		logger.debug("attribute name: primarySAP");

		// Second attribute of the first group: primarySAP. It is not compared with equals. Instead
		// both addresses are wrapped in BindAddressCompare and its similarObject decides, so
		// address similarity follows that class's rules.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasPrimarySAP()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getPrimarySAP();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasPrimarySAP()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				if ((left != null) && (right != null)) {
					if (!new BindAddressCompare(
							((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
									.getPrimarySAP())
							.similarObject(new BindAddressCompare(
									((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
											.getOriginalObject()).getPrimarySAP()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		// Success returns here, so later groups are consulted only when keyName plus primarySAP
		// did not identify the instance.
		if (!notSimilar) {
			return true;
		}

		// Resets the flag so the next group starts fresh. Without this reset, the first group's
		// failure would carry over and skip every later check.
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");

		// Second group: managedSystemName on its own, compared with equals. A value is required on
		// both sides.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getManagedSystemName();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				if ((left != null) && (right != null)) {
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
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: openId");

		// Third group: openId on its own, compared with equals and required on both sides.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).hasOpenId()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getOpenId();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasOpenId()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getOpenId();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				if ((left != null) && (right != null)) {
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
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: portNumber");

		// Fourth group, first attribute: portNumber, read as long values. hasPortNumber must be
		// true on both sides before getPortNumber is called, so an absent port on either side
		// fails the group. Example: 50000 and 50000 pass and the group moves on to ipAddress;
		// 50000 and 50001 fail.
		if (!notSimilar) {
			try {
				boolean left_notnull = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasPortNumber();
				boolean right_notnull = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
						.getOriginalObject()).hasPortNumber();
				if ((left_notnull) && (right_notnull)) {
					long left_pn = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getPortNumber();
					long right_pn = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
							.getOriginalObject()).getPortNumber();

					if (left_pn != right_pn) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
										.getPortNumber()
								+ "; right="
								+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
										.getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}

		// No success check or reset sits between portNumber and ipAddress, so both belong to one
		// group. The instance matches through this group only when the ports are equal and the IP
		// addresses are similar.
		logger.debug("attribute name: ipAddress");

		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasIpAddress()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getIpAddress();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasIpAddress()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getIpAddress();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				// IP addresses are judged by wrapping both values in IpAddressCompare and calling
				// its similarObject, not by equals.
				if ((left != null) && (right != null)) {
					if (!new IpAddressCompare(
							((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
									.getIpAddress())
							.similarObject(new IpAddressCompare(
									((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
											.getOriginalObject()).getIpAddress()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		// If the port-plus-address group passed, the method returns true. Otherwise the flag is
		// reset for the last group.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: connectsTo");

		// Last group, first attribute: connectsTo. Both values are wrapped in
		// SSoftwareServerCompare and judged by its similarObject. A value is required on both
		// sides.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasConnectsTo()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getConnectsTo();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasConnectsTo()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getConnectsTo();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				if ((left != null) && (right != null)) {
					if (!new SSoftwareServerCompare(
							((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
									.getConnectsTo())
							.similarObject(new SSoftwareServerCompare(
									((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
											.getOriginalObject()).getConnectsTo()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}

		logger.debug("attribute name: ipAddress");

		// Without a reset after connectsTo, the last group also requires similar IP addresses,
		// checked the same way as in the previous group.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasIpAddress()) {
					left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getIpAddress();
					logger.debug(new StringBuilder().append("left=").append(left).toString());
				}

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.hasIpAddress()) {
					right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
							.getIpAddress();
					logger.debug(new StringBuilder().append("right=").append(right).toString());
				}

				if ((left != null) && (right != null)) {
					if (!new IpAddressCompare(
							((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
									.getIpAddress())
							.similarObject(new IpAddressCompare(
									((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
											.getOriginalObject()).getIpAddress()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}

		logger.debug("attribute name: portNumber");

		if (!notSimilar) {
			try {
				boolean left_notnull = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.hasPortNumber();
				boolean right_notnull = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
						.getOriginalObject()).hasPortNumber();
				if ((!left_notnull) && (!right_notnull)) {
					long left_pn = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
							.getPortNumber();
					long right_pn = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj
							.getOriginalObject()).getPortNumber();

					if (left_pn != right_pn) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
										.getPortNumber()
								+ "; right="
								+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
										.getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the DBMConfigValues arrays of both instances and, when anything differs, stores an
	 * ArrayCompareResults under the key DBMConfigValues in results. The elements are
	 * Db2InstanceConfigValue objects. Elements present on only one side become left or right
	 * entries, and paired elements contribute their nested comparison. Failures are logged and
	 * never thrown.
	 */
	void compareAttribute_DBMConfigValues(Db2InstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-milliseconds debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Each array stays null when its has method is false or when reading throws. The code
		// below treats null and zero length alike.
		try {
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasDBMConfigValues()) {
				leftArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getDBMConfigValues();
			}
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
					.hasDBMConfigValues()) {
				rightArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.getDBMConfigValues();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			java.util.List leftList = null;
			java.util.List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String compareClassName = null;

			// Both sides are null or empty, so there is nothing to report. arrayCmp stays empty
			// and no DBMConfigValues entry is added.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				;
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& (rightArray != null) && (rightArray.length != 0)) {
				// Only the right side has elements. Each one is recorded as a right-only entry
				// with a null left partner, and no matching is attempted.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0))
					&& (leftArray != null) && (leftArray.length != 0)) {
				// Mirror case: only the left side has elements, so each one is recorded with a
				// null right partner.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("DBMConfigValues(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Both sides have elements. They are copied into lists that shrink as elements are
				// paired, so whatever remains at the end is unmatched.
				leftList = CompareUtil.array2List(leftArray);
				rightList = CompareUtil.array2List(rightArray);

				// Each left element, taken from the end, looks for one partner on the right.
				// Walking backwards means removing the current element never shifts an element
				// still to be visited. Example: left [A, B], right [C, B2], where B and B2 are
				// similar but not the same. B pairs with B2 and both are removed. A finds no
				// partner in [C] and is reported left-only. The final loop then reports C as
				// right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left_obj = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left_obj);
					// The right list is also scanned from its end. ri decreases only when the
					// current pair is not similar. The scan stops at the first same or similar
					// element, so each left element takes at most one partner.
					int ri = rightList.size() - 1;
					while (ri >= 0) {
						Object right_obj = rightList.get(ri);
						// Elements that CompareUtil.isSameObject reports as the same are dropped
						// from both lists and no entry is recorded for them.
						boolean sameObject = CompareUtil
								.isSameObject(
										(com.seldelor.platform.model.ModelObject) left_obj,
										(com.seldelor.platform.model.ModelObject) right_obj);
						if (sameObject) {
							leftList.remove(left_obj);
							rightList.remove(right_obj);
							matchFound = true;
							break;
						}
						logger.trace("(DBMConfigValuessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right_obj);
						// Asks CompareUtil how the two actual model interfaces relate, measured
						// against the base type Db2InstanceConfigValue, and which compare class
						// fits. The answer is a map from a case number to a compare class name.
						java.util.Map compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");
						// Only the first key the iterator yields is read. That key becomes
						// compareCase, and its value becomes compareClassName.
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						compareClassName = (String) compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// Both elements are wrapped in fresh instances of the same compare class,
						// created through its no-argument constructor and then bound with
						// setOriginalObject. That way one class's similarObject and compareObject
						// judge both elements, even when their actual types differ.
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft
								.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight
								.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
						logger.debug("(DBMConfigValues leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						// A pair that is not similar is skipped by moving ri left. The left
						// element keeps searching the rest of the right list.
						boolean isSimilarObject = compareLeft
								.similarObject(compareRight);
						if (!isSimilarObject) {
							ri--;
							continue;
						}
						logger.debug("****** calling compareObject for attribute DBMConfigValues");

						// Compares the paired elements recursively, passing the same flags and
						// refMap down so that nested objects share the record of pairs already
						// compared.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
						// A non-empty nested result is recorded as a match with differences. An
						// empty result is not the end when the types differ: the subtype may hold
						// attributes that the shared compare class never looked at, and the switch
						// below checks for them.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// compareCase values, as named by the log messages: 1 same type, 2
							// left is the super type, 3 right is the super type, 4 sibling types,
							// 5 a null case, 6 an unsupported relation. Any other value does
							// nothing.
							switch (compareCase.intValue()) {
							// Same type and no nested differences: nothing is recorded, and the
							// pair is removed further down.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left type is the super type, so the comparison above covered
							// only attributes the left type knows. The right element is rewrapped
							// in the compare class for its own actual type. If that class reports
							// any populated attribute, the pair is recorded with an Object Class
							// Type entry holding both type names.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// Otherwise the interfaces of the right type are walked upward
									// toward the left type. The walk looks for an intermediate
									// type whose compare class finds a populated attribute on the
									// right element.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									// rootCls is the left type, loaded again by its name. The
									// checks below compare by name and by isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										// Each pass reads the interfaces of sClass. sClass moves
										// to each interface as it is inspected, so the next pass
										// of the while loop starts from the last interface
										// inspected.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											// Reaching the left type itself means no intermediate
											// type had populated attributes. A warning is logged,
											// the walk ends through ctd, and nothing is recorded
											// for the type difference.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// An interface that is not a subtype of rootCls leads
											// away from the left type. When it is also the last
											// interface of sClass, the walk ends with a warning.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false;
												}
											} else {
												// An interface between the two types: the right
												// element is rewrapped with that interface's compare
												// class, which is asked whether it sees a populated
												// attribute.
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											}
											// A populated attribute found at any level records the
											// type difference and the nested result, then leaves
											// both loops through ctd. Example: right type R
											// extends M, which extends L, and the left type is L.
											// If R's own compare class finds nothing, M is tried
											// next. If M also finds nothing, the walk reaches L
											// and stops with a warning.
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
							// The right type is the super type: the same checks as case 2 with the
							// roles swapped. The left element is rewrapped with its own type's
							// compare class and then with compare classes for the interfaces
							// between it and the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// The upward walk starts from the left element's type and
									// heads toward rootCls, here the right type.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(rightActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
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
							// Sibling types: the left element's own compare class is tried first,
							// then the right element's. The first one that finds a populated
							// attribute records the type difference. If neither does, only a
							// warning is logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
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
												+ rightActualClass.getName()
												+ ")");
									}
								}
								break;
							// A null relation case is only logged here. The pair still counts as
							// matched and leaves both lists below.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

								break;
							// An unsupported type relation is logged with both type names, and the
							// pair is still treated as matched.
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
						// Reached for every similar pair, whatever the switch did. Both elements
						// leave their lists so that neither is paired again or reported as
						// missing.
						logger.debug("(DBMConfigValuessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left_obj);
						leftList.remove(left_obj);
						logger.debug("removing right: " + right_obj);
						rightList.remove(right_obj);
						matchFound = true;

						break;
					}

					// No same or similar partner on the right, so the left element is reported as
					// present only on the left.
					if (!matchFound) {
						compareLeft = (ICompare) new Db2InstanceConfigValueCompare(
								(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) left_obj);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				// At this point rightList holds only elements that no left element claimed;
				// leftList holds only the elements taken out by neither branch above.
				logger.debug("(DBMConfigValues) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Every element still in the right list found no left partner and is reported as
				// present only on the right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) rightList
									.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the matching, including a failed reflective creation, stops
			// the rest of the matching for this attribute. Entries already added to arrayCmp are
			// kept.
			logger.error(e.toString(), e);
		}

		// The attribute appears in results only when at least one element-level entry was added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("DBMConfigValues", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for DBMConfigValues(com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Runs the same matching as for DBMConfigValues on the aliases arrays. The elements are
	 * Db2Alias objects, one-sided elements are wrapped in Db2AliasCompare, Db2Alias is the base
	 * type passed to CompareUtil, and differences are stored under the key aliases.
	 */
	void compareAttribute_aliases(Db2InstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure reading either side only logs and leaves that array null, which then reads as
		// an empty side.
		try {
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasAliases()) {
				leftArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getAliases();
			}
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
					.hasAliases()) {
				rightArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.getAliases();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			java.util.List leftList = null;
			java.util.List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String compareClassName = null;

			// No aliases on either side, so no aliases entry is added.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				;
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& (rightArray != null) && (rightArray.length != 0)) {
				// Only the right instance has aliases: each is reported right-only with a null
				// left partner.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (ICompare) new Db2AliasCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Alias) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0))
					&& (leftArray != null) && (leftArray.length != 0)) {
				// Only the left instance has aliases: each is reported left-only with a null right
				// partner.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new Db2AliasCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Alias) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("aliases(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				leftList = CompareUtil.array2List(leftArray);
				rightList = CompareUtil.array2List(rightArray);

				// Both sides have aliases. Each left alias, taken from the end, claims at most one
				// right alias, and both are removed once paired.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left_obj = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left_obj);
					int ri = rightList.size() - 1;
					while (ri >= 0) {
						Object right_obj = rightList.get(ri);
						boolean sameObject = CompareUtil
								.isSameObject(
										(com.seldelor.platform.model.ModelObject) left_obj,
										(com.seldelor.platform.model.ModelObject) right_obj);
						// Aliases that CompareUtil.isSameObject reports as the same vanish from
						// both lists without any entry.
						if (sameObject) {
							leftList.remove(left_obj);
							rightList.remove(right_obj);
							matchFound = true;
							break;
						}
						logger.trace("(aliasessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right_obj);
						// The relation between the two actual alias types selects the case number
						// and the compare class used to wrap both aliases.
						java.util.Map compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.db.db2.Db2Alias");
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						compareClassName = (String) compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft
								.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight
								.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
						logger.debug("(aliases leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						// similarObject of the chosen compare class decides pairing. A non-similar
						// right alias is passed over, and the scan continues leftward.
						boolean isSimilarObject = compareLeft
								.similarObject(compareRight);
						if (!isSimilarObject) {
							ri--;
							continue;
						}
						logger.debug("****** calling compareObject for attribute aliases");

						// A nested result with differences is recorded as a match. An empty one
						// goes on to the type-difference checks in the switch.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left alias type is the super type: populated attributes of the
							// right alias's own type, or of a type between the two, are reported
							// as an Object Class Type difference.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(leftActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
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
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// The right alias type is the super type: the left alias is checked
							// against its own type and the types between it and the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(rightActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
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
							// Sibling alias types: the left alias's own compare class is asked
							// first, then the right alias's, and the first populated attribute
							// records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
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
							default:
								break;
							}
						}
						// Every similar pair leaves both lists here, whether or not a difference
						// was recorded.
						logger.debug("(aliasessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left_obj);
						leftList.remove(left_obj);
						logger.debug("removing right: " + right_obj);
						rightList.remove(right_obj);
						matchFound = true;

						break;
					}

					// A left alias without a partner is reported as left-only.
					if (!matchFound) {
						compareLeft = (ICompare) new Db2AliasCompare(
								(com.seldelor.platform.model.topology.app.db.db2.Db2Alias) left_obj);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(aliases) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

				// Right aliases that no left alias claimed are reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare) new Db2AliasCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Alias) rightList
									.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// On an exception the remaining aliases go unmatched and unreported, while entries
			// collected so far stay in arrayCmp.
			logger.error(e.toString(), e);
		}

		// aliases is added only if some element-level entry exists, and the elapsed time is then
		// logged.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("aliases", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for aliases(com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Compares the single bitSize value with equals and adds a PrimitiveCompareResults under
	 * bitSize when it differs. Example: left 64 with the right absent gives (64, null); 64 and 64
	 * add nothing; both absent adds nothing. includeDynamic, includeDeep and refMap are not read
	 * here.
	 */
	void compareAttribute_bitSize(Db2InstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasBitSize()) {
				left = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getBitSize();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
					.hasBitSize()) {
				right = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.getBitSize();
				logger.debug("right=" + right);
			}

			// A value counts as absent when hasBitSize is false, so an attribute missing on both
			// sides produces no entry.
			if ((left == null) && (right == null)) {
				;
			} else if (left == null) {
				results.addNestedResults("bitSize", new PrimitiveCompareResults(
						null, right));
			} else if (right == null) {
				results.addNestedResults("bitSize", new PrimitiveCompareResults(
						left, null));
			} else {
				// Both values are present, so an entry is added only when equals says they differ.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = bitSize");

					results.addNestedResults("bitSize",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Runs the same matching on the databases arrays. The elements are Db2Database objects,
	 * one-sided elements are wrapped in Db2DatabaseCompare, Db2Database is the base type passed to
	 * CompareUtil, and differences are stored under the key databases.
	 */
	void compareAttribute_databases(Db2InstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A read failure on either side leaves that array null, which then counts as no databases
		// on that side.
		try {
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasDatabases()) {
				leftArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getDatabases();
			}
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
					.hasDatabases()) {
				rightArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.getDatabases();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			java.util.List leftList = null;
			java.util.List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String compareClassName = null;

			// Neither instance has databases, so no entry is added.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				;
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& (rightArray != null) && (rightArray.length != 0)) {
				// Databases only on the right: each is reported as right-only.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (ICompare) new Db2DatabaseCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Database) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0))
					&& (leftArray != null) && (leftArray.length != 0)) {
				// Databases only on the left: each is reported as left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new Db2DatabaseCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Database) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("databases(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Both sides have databases. The working lists shrink as databases are paired or
				// found to be the same.
				leftList = CompareUtil.array2List(leftArray);
				rightList = CompareUtil.array2List(rightArray);

				// Backward walk over left databases, each claiming at most one right database.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left_obj = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left_obj);
					int ri = rightList.size() - 1;
					while (ri >= 0) {
						Object right_obj = rightList.get(ri);
						boolean sameObject = CompareUtil
								.isSameObject(
										(com.seldelor.platform.model.ModelObject) left_obj,
										(com.seldelor.platform.model.ModelObject) right_obj);
						// Databases reported as the same by CompareUtil.isSameObject are removed
						// from both lists with no entry.
						if (sameObject) {
							leftList.remove(left_obj);
							rightList.remove(right_obj);
							matchFound = true;
							break;
						}
						logger.trace("(databasessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right_obj);
						// CompareUtil selects the relation case and the compare class for this
						// pair of database types.
						java.util.Map compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.db.db2.Db2Database");
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						// Only the first key of the returned map is read as the case number.
						Integer compareCase = (Integer) iter.next();
						compareClassName = (String) compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft
								.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
						// Both databases are bound to fresh instances of one compare class, so
						// that one class's similarObject and compareObject judge them.
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight
								.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
						logger.debug("(databases leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						boolean isSimilarObject = compareLeft
								.similarObject(compareRight);
						// A right database that is not similar is passed over.
						if (!isSimilarObject) {
							ri--;
							continue;
						}
						logger.debug("****** calling compareObject for attribute databases");

						// Similar databases are compared recursively with the shared refMap.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
						// Differences found are recorded as a match. With no differences, the
						// switch checks whether differing types hide populated attributes.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left database type is the super type: the right database's own type,
							// and then the types between the two, are checked for populated
							// attributes.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// The walk climbs the interfaces of the right database type
									// until it finds a populated attribute, reaches the left type,
									// or runs out of assignable interfaces.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(leftActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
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
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Right database type is the super type: the left database is checked
							// in the same way, with the roles swapped.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// The walk here climbs from the left database type toward the
									// right type.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(rightActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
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
							// Sibling database types: the left database's compare class is checked
							// first, then the right database's.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Neither sibling compare class found a populated
										// attribute, so only a warning is logged and nothing is
										// recorded.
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
							// An unsupported relation is logged, and the pair is still removed as
							// matched.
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
						// Every similar pair of databases leaves both lists here.
						logger.debug("(databasessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left_obj);
						leftList.remove(left_obj);
						logger.debug("removing right: " + right_obj);
						rightList.remove(right_obj);
						matchFound = true;

						break;
					}

					// A left database with no partner is reported as left-only.
					if (!matchFound) {
						compareLeft = (ICompare) new Db2DatabaseCompare(
								(com.seldelor.platform.model.topology.app.db.db2.Db2Database) left_obj);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(databases) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

				// Unclaimed right databases are reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare) new Db2DatabaseCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2Database) rightList
									.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception stops matching the remaining databases, and the partial results are
			// kept.
			logger.error(e.toString(), e);
		}

		// databases is added only when some entry exists.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("databases", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for databases(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Runs the same matching on the profileRegistry arrays. The elements have the same type as
	 * DBMConfigValues, Db2InstanceConfigValue, and are wrapped in Db2InstanceConfigValueCompare,
	 * but differences are kept under their own key, profileRegistry.
	 */
	void compareAttribute_profileRegistry(Db2InstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A read failure leaves that side's array null, which then counts as an empty registry.
		try {
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasProfileRegistry()) {
				leftArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getProfileRegistry();
			}
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
					.hasProfileRegistry()) {
				rightArray = ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) obj.getOriginalObject())
						.getProfileRegistry();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			java.util.List leftList = null;
			java.util.List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String compareClassName = null;

			// Both registries are empty or absent, so nothing is added.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				;
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& (rightArray != null) && (rightArray.length != 0)) {
				// Registry entries only on the right are reported as right-only.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0))
					&& (leftArray != null) && (leftArray.length != 0)) {
				// Registry entries only on the left are reported as left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("profileRegistry(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Both registries have entries and are copied into shrinking working lists.
				leftList = CompareUtil.array2List(leftArray);
				rightList = CompareUtil.array2List(rightArray);

				// Each left entry, from the end, pairs with at most one right entry.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left_obj = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left_obj);
					int ri = rightList.size() - 1;
					// The right scan runs from its end and stops at the first same or similar
					// entry.
					while (ri >= 0) {
						Object right_obj = rightList.get(ri);
						boolean sameObject = CompareUtil
								.isSameObject(
										(com.seldelor.platform.model.ModelObject) left_obj,
										(com.seldelor.platform.model.ModelObject) right_obj);
						// Entries that are the same leave both lists silently.
						if (sameObject) {
							leftList.remove(left_obj);
							rightList.remove(right_obj);
							matchFound = true;
							break;
						}
						logger.trace("(profileRegistrysame object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right_obj);
						// The relation case and compare class are chosen against the base type
						// Db2InstanceConfigValue.
						java.util.Map compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						// The case number is the first key of the map, and its value names the
						// compare class.
						Integer compareCase = (Integer) iter.next();
						compareClassName = (String) compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// Both entries are bound to instances of the chosen compare class created
						// by reflection.
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft
								.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight
								.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
						logger.debug("(profileRegistry leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						boolean isSimilarObject = compareLeft
								.similarObject(compareRight);
						// A right entry that is not similar is skipped.
						if (!isSimilarObject) {
							ri--;
							continue;
						}
						logger.debug("****** calling compareObject for attribute profileRegistry");

						// Similar entries are compared recursively with the shared flags and
						// refMap.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
						// Differences are recorded as a match. An empty result moves on to the
						// type checks.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left entry type is the super type: the right entry's own type and
							// the types in between are checked for populated attributes.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// The interface walk starts from the right entry's type,
									// climbing toward the left type.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(leftActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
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
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Right entry type is the super type: the left entry's own type and
							// the types in between are checked.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									Class rootCls = Class.forName(rightActualClass
											.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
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
														.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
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
							// Sibling entry types: the left compare class is asked first, then the
							// right one.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((com.seldelor.platform.model.ModelObject) left_obj);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((com.seldelor.platform.model.ModelObject) right_obj);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// No populated attribute on either sibling type, so only a
										// warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}
								}
								break;
							// The null case is only logged, and the pair still leaves both lists.
							case 5:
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
						// Each similar pair of registry entries leaves both lists here.
						logger.debug("(profileRegistrysimilar object found.  shrinking list.");
						logger.debug("removing left: " + left_obj);
						leftList.remove(left_obj);
						logger.debug("removing right: " + right_obj);
						rightList.remove(right_obj);
						matchFound = true;

						break;
					}

					// A left registry entry without a partner is reported left-only.
					if (!matchFound) {
						compareLeft = (ICompare) new Db2InstanceConfigValueCompare(
								(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) left_obj);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(profileRegistry) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Unclaimed right registry entries are reported right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare) new Db2InstanceConfigValueCompare(
							(com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue) rightList
									.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception ends matching for the registry, keeping the entries collected so far.
			logger.error(e.toString(), e);
		}

		// profileRegistry is added only when some entry exists.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("profileRegistry", arrayCmp);
		}
		// Logs the elapsed milliseconds of the registry comparison.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for profileRegistry(com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Convenience overload that starts with a fresh TwoDimensionalMap, so a top-level comparison
	 * begins with no pairs marked as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Full comparison: inherited attributes go through Db2ServerCompare first, then the five
	 * attributes of this class in a fixed order, all into one ObjectCompareResults. The refMap is
	 * shared with every nested comparison started from here.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o
				.getOriginalObject();
		// The names of the actual model interfaces are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		// The debug line has its own try because reading either GUID may throw. A failure there is
		// logged and the comparison continues.
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A non-null entry for this pair in refMap means the pair was compared already. A result
		// holding just the two objects, with no nested entries, is returned instead of walking
		// them again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison returns the results object that the attribute methods below
		// add their entries to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		Db2InstanceCompare obj = null;
		// A partner of another compare class gets only the inherited comparison. The Db2Instance
		// attributes are compared only when o is a Db2InstanceCompare.
		try {
			obj = (Db2InstanceCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method adds its key only when it found a difference. An identical pair
		// therefore leaves results holding only what the superclass added.
		compareAttribute_DBMConfigValues(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_aliases(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_bitSize(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_databases(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_profileRegistry(obj, results, includeDynamic,
				includeDeep, refMap);

		// The same results object is returned whether or not any attribute method added to it.
		return results;
	}

	/**
	 * Reports whether any of DBMConfigValues, aliases, bitSize, databases or profileRegistry holds
	 * a value, checked in that order and returning at the first hit. An attribute counts only when
	 * its has method is true and its value is non-null, and for arrays also non-empty. Attributes
	 * inherited from Db2ServerCompare are not consulted. The array methods use this to judge
	 * whether a subtype carries data the shared compare class did not see.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ (com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject());
		try {
			// An array counts only when hasDBMConfigValues is true and the array is non-null with
			// at least one element. An empty array falls through to the next attribute.
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasDBMConfigValues()) {
				logger.trace("DBMConfigValues="
						+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getDBMConfigValues());
				logger.trace("DBMConfigValues array length="
						+ (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getDBMConfigValues() == null ? null : ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getDBMConfigValues().length));

				if ((((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getDBMConfigValues() == null)
						|| (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getDBMConfigValues().length == 0)) {
					;
				} else {
					foundNotNullAttr = true;
					logger.trace("DBMConfigValues is not null");
					return foundNotNullAttr;
				}
			}
			// aliases follows the same rule: present, non-null and non-empty.
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasAliases()) {
				logger.trace("aliases="
						+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getAliases());
				logger.trace("aliases array length="
						+ (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getAliases() == null ? null : ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getAliases().length));

				if ((((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getAliases() == null)
						|| (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getAliases().length == 0)) {
					;
				} else {
					foundNotNullAttr = true;
					logger.trace("aliases is not null");
					return foundNotNullAttr;
				}
			}
			// bitSize is a single value, so only a non-null check applies.
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasBitSize()) {
				logger.trace("bitSize="
						+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getBitSize());

				if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getBitSize() == null) {
					;
				} else {
					foundNotNullAttr = true;
					logger.trace("bitSize is not null");
					return foundNotNullAttr;
				}
			}
			// databases counts when present and non-empty.
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasDatabases()) {
				logger.trace("databases="
						+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getDatabases());
				logger.trace("databases array length="
						+ (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getDatabases() == null ? null : ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getDatabases().length));

				if ((((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getDatabases() == null)
						|| (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getDatabases().length == 0)) {
					;
				} else {
					foundNotNullAttr = true;
					logger.trace("databases is not null");
					return foundNotNullAttr;
				}
			}
			// profileRegistry is the last attribute checked. If it is also empty, the method
			// returns false.
			if (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
					.hasProfileRegistry()) {
				logger.trace("profileRegistry="
						+ ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getProfileRegistry());
				logger.trace("profileRegistry array length="
						+ (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getProfileRegistry() == null ? null : ((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject()).getProfileRegistry().length));

				if ((((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
						.getProfileRegistry() == null)
						|| (((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) getOriginalObject())
								.getProfileRegistry().length == 0)) {
					;
				} else {
					foundNotNullAttr = true;
					logger.trace("profileRegistry is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception is logged and the method returns false, because foundNotNullAttr is set
			// only immediately before a return of true.
			logger.error(e.toString(), e);
		}
		// Reached only when none of the five attributes held a value, or after an exception.
		return foundNotNullAttr;
	}
}
