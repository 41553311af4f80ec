/*
 * Compares two IMS subsystem model objects, each wrapped by one of these comparers, and records
 * the attributes where they differ. similarObject decides whether two subsystems stand for the
 * same thing by trying several alternative key groups in turn. compareObject first runs the
 * inherited application-server comparison and then calls one compareAttribute_ method per
 * subsystem attribute, and each of those adds a nested entry to the shared ObjectCompareResults
 * only when the two sides differ. Plain values are compared with equals. Referenced objects and
 * collections are compared through comparers built reflectively from class names that CompareUtil
 * returns. A shared TwoDimensionalMap lets compareObject skip a pair it has already compared, and
 * hasNotNullAttr tells other comparers whether a subsystem carries any value of its own.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.IMSDatabase;
import com.seldelor.platform.model.topology.sys.zOS.IMSProgram;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSTransaction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method reaches its own subsystem through getOriginalObject() and the other subsystem
 * through obj.getOriginalObject(), casting both to IMSSubsystem on each access. Both comparers
 * must therefore wrap an IMSSubsystem before similarObject, compareObject or hasNotNullAttr is
 * called. Most of these casts sit inside try blocks whose catch logs the failure and goes on.
 */
public class IMSSubsystemCompare extends AppServerCompare {

	/**
	 * One logger is shared by all instances. Caught exceptions throughout the class are logged
	 * here at error level and are not rethrown, so a failed attribute shows up in the log and not
	 * in the results.
	 */
	private static Logger logger = LogFactory
			.getLogger(IMSSubsystemCompare.class);

	/**
	 * Holds the subsystem this comparer works on. It stays null until the one-argument constructor
	 * or setOriginalObject supplies a value. The comparison methods read it through
	 * getOriginalObject rather than directly.
	 */
	private IMSSubsystem originalObject = null;

	/**
	 * Wraps the given subsystem at once, so the comparer can be used without a later call to
	 * setOriginalObject.
	 */
	public IMSSubsystemCompare(IMSSubsystem obj) {
		this.originalObject = obj;
	}

	/**
	 * A public no-argument constructor is what Class.forName(name).newInstance() needs. The
	 * compare methods below create comparers that way from CompareUtil class names, and this class
	 * can be created the same way. setOriginalObject must then be called before any comparison, or
	 * the first cast of the null original object fails.
	 */
	public IMSSubsystemCompare() {

	}

	/**
	 * The cast means that passing a ModelObject other than an IMSSubsystem throws
	 * ClassCastException here, before any comparison runs. A null argument is accepted and leaves
	 * the comparer empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (IMSSubsystem) mo;
	}

	/**
	 * Returns the wrapped subsystem typed as the general ModelObject, which is the form the
	 * ICompare interface uses for both sides of a comparison.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal GUIDs, whatever comparer class
	 * each one is. Any failure makes the result false: a non-ICompare argument fails the cast, a
	 * null argument fails on getOriginalObject, and a missing object or GUID fails on the
	 * dereference.
	 */
	public boolean equals(Object o) {
		ICompare thatObj = null;
		try {
			thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The hash is derived from the GUID, matching equals, so comparers that wrap objects with the
	 * same GUID hash alike. When there is no object or GUID, the inherited hashCode is used
	 * instead of throwing.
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
	 * The output is the class name followed by the GUID. This string is what the array and object
	 * comparisons log as leftGuid and rightGuid. When the GUID cannot be read, the inherited
	 * toString is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/*
	 * Method for comparing other similar objects (reconciling objects)
	 */
	public boolean similarObject(ICompare obj) {

		// Similarity is decided group by group. Within a group, every attribute must be present on
		// both sides and match. The first group that fully matches returns true, and notSimilar is
		// reset before the next group is tried. A null argument is dissimilar at once, before
		// anything is logged.
		if (obj == null) {
			return false;
		}

		// This trace reads both GUIDs, so it has its own try block. If the read fails, the error
		// is only logged and the similarity check still runs.
		try {
			logger
					.debug("similarObject called for : "
							+ getOriginalObject().getGuid()
							+ " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// left and right are reset to null at the start of each attribute block. A value left over
		// from an earlier attribute therefore cannot leak into a later test.
		Object left;
		Object right;
		// notSimilar becomes true at the first attribute in a group that is missing or different.
		// The checks that follow in the same group are then skipped.
		boolean notSimilar = false;

		/*****************************************************************************
		 * start of attribute "zos"
		 ****************************************************************************/
		logger.debug("attribute name: zos");
		// Group one consists of zos and subsystemname. Each block runs only while notSimilar is
		// still false, so a failed zos check leaves subsystemname unread.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				// A value counts only when its has-check is true; otherwise it stays null and the
				// group fails. Two subsystems that both lack zos therefore do not match on this
				// group.
				if (((IMSSubsystem) getOriginalObject()).hasZos()) {
					left = ((IMSSubsystem) getOriginalObject()).getZos();
					logger.debug("left=" + left);
				}

				// The other side is cast inside the try block. If it wraps some other model type,
				// the ClassCastException is caught below and simply fails the group.
				if (((IMSSubsystem) obj.getOriginalObject()).hasZos()) {
					right = ((IMSSubsystem) obj.getOriginalObject()).getZos();
					logger.debug("right=" + right);
				}

				// A missing value on either side fails the group.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// The zos values are not compared with equals. Each is wrapped in a ZOSCompare
					// and matched with that comparer's own similarObject, so two distinct zos
					// objects still count as matching when ZOSCompare finds them similar.
					if (!(new ZOSCompare(
							((IMSSubsystem) getOriginalObject()).getZos()))
							.similarObject(new ZOSCompare(
									((IMSSubsystem) obj.getOriginalObject())
											.getZos()))) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception in this block makes the group fail instead of reaching the caller.
				// The later groups still get their chance after the reset.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "zos"
		 ****************************************************************************/

		/*****************************************************************************
		 * start of attribute "subsystemname"
		 ****************************************************************************/
		logger.debug("attribute name: subsystemname");
		// Second half of group one. It runs only when zos already matched.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasSubsystemname()) {
					left = ((IMSSubsystem) getOriginalObject())
							.getSubsystemname();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject())
						.hasSubsystemname()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getSubsystemname();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Compared with equals. For example, names IMSA and IMSA match, but IMSA and
					// IMSB fail the group.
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
		/*****************************************************************************
		 * end of attribute "subsystemname"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		}
		// Group one failed, so the flag is cleared to let the next group start fresh. Example:
		// both sides have similar zos objects, but the right side has no subsystemname. Group one
		// fails here, and the pair can still match on primarySAP and keyName.
		notSimilar = false;
		/*****************************************************************************
		 * start of attribute "primarySAP"
		 ****************************************************************************/
		logger.debug("attribute name: primarySAP");
		// Group two consists of primarySAP followed by keyName, and both must be present and
		// match.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasPrimarySAP()) {
					left = ((IMSSubsystem) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Primary service access points are matched through
					// BindAddressCompare.similarObject rather than by equality, in the same way as
					// zos in group one.
					if (!(new BindAddressCompare(
							((IMSSubsystem) getOriginalObject()).getPrimarySAP()))
							.similarObject(new BindAddressCompare(
									((IMSSubsystem) obj.getOriginalObject())
											.getPrimarySAP()))) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "primarySAP"
		 ****************************************************************************/

		/*****************************************************************************
		 * start of attribute "keyName"
		 ****************************************************************************/
		logger.debug("attribute name: keyName");
		// keyName completes group two and is compared with equals. It is read only if primarySAP
		// matched.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasKeyName()) {
					left = ((IMSSubsystem) getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasKeyName()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getKeyName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// A differing key fails group two.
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
		/*****************************************************************************
		 * end of attribute "keyName"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		}
		// Group three uses managedSystemName alone, so a match on it is enough by itself.
		notSimilar = false;
		/*****************************************************************************
		 * start of attribute "managedSystemName"
		 ****************************************************************************/
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasManagedSystemName()) {
					left = ((IMSSubsystem) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				// Either side missing the name fails this one-attribute group at once.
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
		/*****************************************************************************
		 * end of attribute "managedSystemName"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		}
		// Group four uses openId alone, compared with equals.
		notSimilar = false;
		/*****************************************************************************
		 * start of attribute "openId"
		 ****************************************************************************/
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasOpenId()) {
					left = ((IMSSubsystem) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasOpenId()) {
					right = ((IMSSubsystem) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				// Either side missing the id fails this one-attribute group.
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
		/*****************************************************************************
		 * end of attribute "openId"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		}
		// Group five is portNumber together with ipAddress.
		notSimilar = false;
		/*****************************************************************************
		 * start of attribute "portNumber"
		 ****************************************************************************/
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				// For the port, presence is decided by hasPortNumber alone instead of a null test
				// on the value. The values are then compared with != only after both sides report
				// a port.
				boolean leftHas = ((IMSSubsystem) getOriginalObject())
						.hasPortNumber();
				boolean rightHas = ((IMSSubsystem) obj.getOriginalObject())
						.hasPortNumber();

				if (!leftHas || !rightHas) {
					notSimilar = true;
				} else {
					// Differing ports end group five. Equal ports are only logged, and the check
					// moves on to the IP address.
					if (((IMSSubsystem) getOriginalObject()).getPortNumber() != ((IMSSubsystem) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((IMSSubsystem) getOriginalObject())
												.getPortNumber()
										+ "; right="
										+ ((IMSSubsystem) obj
												.getOriginalObject())
												.getPortNumber());
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "portNumber"
		 ****************************************************************************/

		/*****************************************************************************
		 * start of attribute "ipAddress"
		 ****************************************************************************/
		logger.debug("attribute name: ipAddress");
		// The IP address is the second half of group five and runs only when the ports matched.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasIpAddress()) {
					left = ((IMSSubsystem) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasIpAddress()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// IP addresses are matched by IpAddressCompare.similarObject rather than by
					// equals.
					if (!(new IpAddressCompare(
							((IMSSubsystem) getOriginalObject()).getIpAddress()))
							.similarObject(new IpAddressCompare(
									((IMSSubsystem) obj.getOriginalObject())
											.getIpAddress()))) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "ipAddress"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		}
		// Group six, the last, starts with connectsTo and includes the two checks after it. Its
		// outcome is the method's final answer.
		notSimilar = false;
		/*****************************************************************************
		 * start of attribute "connectsTo"
		 ****************************************************************************/
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasConnectsTo()) {
					left = ((IMSSubsystem) getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getConnectsTo();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// The connected software server is matched with
					// SSoftwareServerCompare.similarObject.
					if (!(new SSoftwareServerCompare(
							((IMSSubsystem) getOriginalObject()).getConnectsTo()))
							.similarObject(new SSoftwareServerCompare(
									((IMSSubsystem) obj.getOriginalObject())
											.getConnectsTo()))) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "connectsTo"
		 ****************************************************************************/

		/*****************************************************************************
		 * start of attribute "portNumber"
		 ****************************************************************************/
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean leftHas = ((IMSSubsystem) getOriginalObject())
						.hasPortNumber();
				boolean rightHas = ((IMSSubsystem) obj.getOriginalObject())
						.hasPortNumber();

				if (leftHas || rightHas) {
					notSimilar = true;
				} else {
					if (((IMSSubsystem) getOriginalObject()).getPortNumber() != ((IMSSubsystem) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((IMSSubsystem) getOriginalObject())
												.getPortNumber()
										+ "; right="
										+ ((IMSSubsystem) obj
												.getOriginalObject())
												.getPortNumber());
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "portNumber"
		 ****************************************************************************/

		/*****************************************************************************
		 * start of attribute "ipAddress"
		 ****************************************************************************/
		logger.debug("attribute name: ipAddress");
		// The same IpAddressCompare test as in group five, run here as the last check of group
		// six.
		if (!notSimilar) {
			try {
				left = null;
				right = null;

				if (((IMSSubsystem) getOriginalObject()).hasIpAddress()) {
					left = ((IMSSubsystem) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}

				if (((IMSSubsystem) obj.getOriginalObject()).hasIpAddress()) {
					right = ((IMSSubsystem) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new IpAddressCompare(
							((IMSSubsystem) getOriginalObject()).getIpAddress()))
							.similarObject(new IpAddressCompare(
									((IMSSubsystem) obj.getOriginalObject())
											.getIpAddress()))) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/*****************************************************************************
		 * end of attribute "ipAddress"
		 ****************************************************************************/

		if (!notSimilar) {
			// have found a match, returning expected results
			return true;
		} else {
			// No group matched, so the two subsystems are treated as different objects.
			return false;
		}
	}

	/*
	 * compare methods for each attribute
	 */
	void compareAttribute_CQSGroupName(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Plain-value comparison, which most of the attribute methods below follow. Each side is
		// read only when its has-check is true. Nothing is recorded when neither side has a value.
		// One missing side gives a PrimitiveCompareResults with null in that slot, and two unequal
		// values are both recorded under the attribute name.
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasCQSGroupName()) {
				left = ((IMSSubsystem) getOriginalObject()).getCQSGroupName();
				logger.debug("left=" + left);
			}

			// obj is the other comparer, and its subsystem is the right-hand side of every entry
			// added here.
			if (((IMSSubsystem) obj.getOriginalObject()).hasCQSGroupName()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getCQSGroupName();
				logger.debug("right=" + right);
			}

			// Example: left absent and right present adds (null, right). Both present and equal
			// adds nothing, and both absent skips the block entirely.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CQSGroupName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CQSGroupName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = CQSGroupName");
					results.addNestedResults("CQSGroupName",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			// An exception, such as a failed cast, is logged and leaves results without a
			// CQSGroupName entry. compareObject then carries on with the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the plain-value steps described for CQSGroupName to the IMSPlexGroupName attribute.
	 * The result key is IMSPlexGroupName, and differences are logged at debug level.
	 */
	void compareAttribute_IMSPlexGroupName(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasIMSPlexGroupName()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getIMSPlexGroupName();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject())
					.hasIMSPlexGroupName()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getIMSPlexGroupName();
				logger.debug("right=" + right);
			}

			// Entries are added only when at least one side has a value. When the values are
			// equal, nothing is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("IMSPlexGroupName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("IMSPlexGroupName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IMSPlexGroupName");
					results.addNestedResults("IMSPlexGroupName",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the subsystem type. Because the getter's value is compared with != and boxed with
	 * Integer.valueOf, presence comes only from the has-flags and not from a null check. Example:
	 * left type 2 with right absent adds (2, null); both 2 adds nothing.
	 */
	void compareAttribute_IMSSubsysType(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHas = ((IMSSubsystem) getOriginalObject())
					.hasIMSSubsysType();
			boolean rightHas = ((IMSSubsystem) obj.getOriginalObject())
					.hasIMSSubsysType();
			// The four branches cover every combination of the two has-flags. In this first branch
			// neither side has the attribute, so there is nothing to record.
			if (!leftHas && !rightHas) {
				// both left and right has no such attribute
			} else if (!leftHas && rightHas) {
				// only right has such attribute
				results.addNestedResults("IMSSubsysType",
						new PrimitiveCompareResults(
								null,
								Integer.valueOf(((IMSSubsystem) obj
										.getOriginalObject())
										.getIMSSubsysType())));
			} else if (leftHas && !rightHas) {
				// only left has such attribute
				results.addNestedResults("IMSSubsysType",
						new PrimitiveCompareResults(
								Integer.valueOf(((IMSSubsystem) getOriginalObject())
										.getIMSSubsysType()), null));
			} else {
				// Both sides have a type, so the values are compared directly. The values are
				// boxed only when a difference has to be recorded.
				if (((IMSSubsystem) getOriginalObject()).getIMSSubsysType() != ((IMSSubsystem) obj
						.getOriginalObject()).getIMSSubsysType()) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IMSSubsysType");
					results.addNestedResults("IMSSubsysType",
							new PrimitiveCompareResults(
									Integer.valueOf(((IMSSubsystem) getOriginalObject())
											.getIMSSubsysType()),
									Integer.valueOf(((IMSSubsystem) obj.getOriginalObject())
											.getIMSSubsysType())));
				}
			}

		} catch (Exception e) {
			// A failure to read either side is logged, and no IMSSubsysType entry is added.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the plain-value steps to the IRLM group name: it is recorded under IRLMGroupName
	 * when only one side has it or when the values differ by equals.
	 */
	void compareAttribute_IRLMGroupName(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasIRLMGroupName()) {
				left = ((IMSSubsystem) getOriginalObject()).getIRLMGroupName();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject()).hasIRLMGroupName()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getIRLMGroupName();
				logger.debug("right=" + right);
			}

			// Equal names fall through every branch, and nothing is added.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("IRLMGroupName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("IRLMGroupName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IRLMGroupName");
					results.addNestedResults("IRLMGroupName",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the checksum over the subsystem's databases as a plain value, so any difference in
	 * the stored checksum is reported under databasesChecksum. The individual database objects are
	 * compared separately by compareAttribute_imsdatabase.
	 */
	void compareAttribute_databasesChecksum(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasDatabasesChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getDatabasesChecksum();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject())
					.hasDatabasesChecksum()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getDatabasesChecksum();
				logger.debug("right=" + right);
			}

			// Example: left has a checksum and right has none, which adds (left, null) under
			// databasesChecksum.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("databasesChecksum",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("databasesChecksum",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = databasesChecksum");
					results.addNestedResults("databasesChecksum",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the collections of IMS databases on the two sides. Elements are paired by identity
	 * or similarity, and each pair that is not identical gets a deep comparison. Unpaired elements
	 * are reported as missing on the other side. All findings go into one ArrayCompareResults,
	 * which is added under imsdatabase only if it is non-empty.
	 */
	void compareAttribute_imsdatabase(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// The start time feeds the timing message logged at the end of the method.
		long starttime = System.currentTimeMillis();

		/*
		 * begin array attribut compareObject
		 */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// leftArray and rightArray stay null when the has-check is false. The matching stage
		// treats null and zero-length arrays alike.
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try block. If reading fails, the array stays null, and
		// the second stage treats that side as having no elements.
		try {
			if (((IMSSubsystem) getOriginalObject()).hasImsdatabase()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getImsdatabase();
			}
			if (((IMSSubsystem) obj.getOriginalObject()).hasImsdatabase()) {
				rightArray = ((IMSSubsystem) obj.getOriginalObject())
						.getImsdatabase();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// When both arrays are null or empty, nothing is recorded for this attribute.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				// Only the right side has databases, so every one of them is reported as missing
				// on the left, with no matching attempted.
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// left has no imsdatabase(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// right has
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The comparer is built only to hand its original object to the result.
						// Because of the IMSDatabase cast, an element of another type throws, and
						// the exception is caught below.
						compareRight = new IMSDatabaseCompare(
								(IMSDatabase) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsdatabase, left missing");
						// ObjectCompareResults(null, x) marks x as present on the right only.
						// addNestedResultsRight keeps these entries apart from matched pairs.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
					// end processing compareObject for loop

				}// left no data and right has data

				else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// right has no imsdatabase(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// left has
					for (int li = 0; li < leftArray.length; li++) {
						// Mirror case: every left database is reported as missing on the right.
						compareLeft = new IMSDatabaseCompare(
								(IMSDatabase) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsdatabase, right missing");
						// (x, null) marks x as present on the left only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
					// end processing compareObject for loop

				}// right no data and left has data

				else {
					// start processing compareObject for loop
					logger
							.debug("imsdatabase(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// found common objects
					// remove them from these two working lists
					List leftList = CompareUtil.array2List(leftArray);
					// Both sides are now non-empty. Their elements are put into working lists so
					// that paired elements can be removed; whatever remains after matching is
					// reported one-sided.
					List rightList = CompareUtil.array2List(rightArray);

					// Walks the left list from the end, so removing the current element does not
					// shift the indices still to visit. Example: left [X, Y], right [Y, Z], with Y
					// the same object on both sides. Y is tried first, pairs with Y, and both are
					// removed with no entry. X is then tried against Z; if they are not similar, X
					// is reported left-only and Z right-only.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						// matchFound tells the code after the inner loop whether this left element
						// found a partner or must be reported as missing on the right.
						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = null;
						// The model interface of the element, not its implementation class, drives
						// the choice of comparer and the names in any class-type entry.
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						// The right list is also scanned from the end. Each left element pairs
						// with at most one right element, because both loops break once a partner
						// is removed.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Elements that CompareUtil.isSameObject treats as the same are
							// removed from both lists with no entry recorded. Identical objects
							// need no attribute comparison.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(imsdatabasesame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// CompareUtil.getCompareClassInfo is given both model interfaces and
							// the IMSDatabase base type name. It returns a map from a case number
							// to the name of the comparer class to use for the pair.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.zOS.IMSDatabase");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is read. Per the log texts in the
							// switch below, 1 means the same type, 2 means left is the supertype,
							// 3 means right is the supertype, 4 means siblings, 5 means a null
							// case, and 6 means an unsupported relation.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// Both sides get a comparer of the same class, so similarObject and
							// compareObject look at the same attribute set on each. A class name
							// that cannot be loaded or instantiated throws, and the catch at the
							// end of the method handles it.
							compareLeft = (ICompare) (Class
									.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) (Class.forName(
									compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);

							logger
									.debug("(imsdatabase leftGuid="
											+ ((ICompare) compareLeft)
													.toString() + "; rightGuid="
											+ ((ICompare) compareRight)
													.toString());

							// Not similar means these two elements are not a pair. The scan moves
							// to the next right element, and left stays in its list.
							if (!((ICompare) compareLeft)
									.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute imsdatabase");
							// similar objects, call compareObject, no need to
							// check vice versa
							ObjectCompareResults r = ((ICompare) compareLeft)
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// A non-empty result means the paired databases differ in some
							// attribute. The result is added as a matched entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// The shared comparer found nothing, but when the two types
								// differ, the subtype side may hold attributes that the shared
								// comparer does not check. The switch looks for such values. If it
								// finds them, it adds an Object Class Type entry with both
								// interface names.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								// Same type on both sides with no differences: nothing is recorded
								// for the pair.
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the supertype. A comparer for right's own interface is
								// created, and its hasNotNullAttr checks only the attributes
								// declared on that interface. If any is set, the type difference
								// is recorded.
								case 2:
									// left < right, if right attr are not null, then error. right keeps trying supers
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case left is super class
									}

									// finally, try supers
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// Otherwise the code walks up from right's interface toward
									// left's. Example: left Base and right Leaf, where Leaf
									// extends Mid and Mid extends Base. Leaf has nothing set, so
									// Mid is tried next. If Mid has nothing set either, the walk
									// reaches Base, logs a warning and stops.
									Class rootCls = Class
											.forName(leftActualClass.getName());
									boolean ctd = true;
									// ctd stays true until the walk reaches the root, finds a
									// value, or runs out of interfaces that are subtypes of the
									// root. If one pass of the loop below ends without any of
									// these, the next pass starts from the last interface assigned
									// to sClass.
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											// Reaching left's own interface means no intermediate
											// type had a value. The pair is logged as an
											// unexpected case, and nothing more is recorded.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												ctd = false;
												break;
											}
											// sClass advances before the assignability test, so
											// the next pass of the while loop climbs from this
											// interface.
											sClass = supers[i];
											// Interfaces outside left's hierarchy are skipped. If
											// the last interface at this level is also outside it,
											// the walk ends with a warning.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											// An intermediate interface between the two types: a
											// comparer for it checks whether the right object has
											// values declared at that level.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName)
													.newInstance());
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A value at the intermediate level marks the pair
											// with an Object Class Type entry and ends both loops.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 2: left is super class
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									// Ends case 2. If the walk recorded nothing, the pair still
									// counts as matched below, with no entry.
									break;
								// Right is the supertype: the mirror of case 2. Left's own
								// interface is checked first, and then the walk climbs from left's
								// interface toward right's.
								case 3:
									// right < left, if left attr are not null, then error. left keeps trying supers
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									// A value on left's own interface records the type difference,
									// and the walk is skipped.
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break; // case left > right and has not null attr
									}

									// finally, try supers
									sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class
											.forName(rightActualClass.getName());
									// The walk starts again from left's interface, and right's
									// interface is now the root.
									ctd = true;
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											// Reaching right's interface without finding a value
											// is logged as an unexpected case.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											// Interfaces that are not subtypes of right's
											// interface are skipped in the same way as in case 2.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName)
													.newInstance());
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A value found at an intermediate level records the
											// class-type entry and stops the walk.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 3: left > right and has not null attr
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Siblings share a base but neither is a subtype of the other.
								// Left's own attributes are checked first, then right's; a value
								// on either side records the type difference.
								case 4:
									// left and right are sibling
									// need to check their leaves to see if left and right has non-null attr uniquely in themselves
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case : left and it's child has not null attr
									}

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									// Right's own interface has a value, so the type difference is
									// recorded.
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break; // case right and it's child has not null attr
									}
									// Neither sibling has values of its own, so an empty
									// comparison between different types is only logged.
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								// The null case is only logged, because both elements are known to
								// be non-null at this point.
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// An unsupported type relation is logged. Nothing more is
								// recorded, and the pair still counts as matched.
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}
							}
							logger
									.debug("(imsdatabasesimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A similar pair, with or without differences, is removed from both
							// lists. Neither element can then be paired again or reported as
							// missing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// The element was paired, so the left-only entry below is skipped.
						if (matchFound) {
							continue;
						}
						// no match found so this attribute value for left object is different

						compareLeft = new IMSDatabaseCompare(
								(IMSDatabase) left);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsdatabase, right missing");
						// No right element was the same as or similar to this left database, so it
						// is reported as missing on the right.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}// end of cycle through leftList

					logger
							.debug("(imsdatabase) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Every right database that no left element claimed is reported as missing on
					// the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new IMSDatabaseCompare(
								(IMSDatabase) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsdatabase, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

					// end processing compareObject for loop
				}// left not-null array and right not-null array

			}// end if (leftArray != null || rightArray != null)
		} catch (Exception e) {
			// An exception stops the matching part way through. The entries already in arrayCmp
			// are kept and are still attached below.
			logger.error(e.toString(), e);
		}
		// An empty ArrayCompareResults is not attached, so equal collections leave no imsdatabase
		// key in the results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("imsdatabase", arrayCmp);
		}

		// The elapsed milliseconds cover both array reads and all of the matching.
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for imsdatabase(com.seldelor.comparison.topology.sys.zOS.IMSDatabaseCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the IMS program collections in the same way as compareAttribute_imsdatabase.
	 * IMSProgramCompare is used for one-sided entries, and IMSProgram is passed as the base type
	 * to CompareUtil. Findings go under the imsprogram key.
	 */
	void compareAttribute_imsprogram(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		/*
		 * begin array attribut compareObject
		 */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failed read leaves that side null, which the matching stage treats as empty.
		try {
			if (((IMSSubsystem) getOriginalObject()).hasImsprogram()) {
				leftArray = ((IMSSubsystem) getOriginalObject()).getImsprogram();
			}
			if (((IMSSubsystem) obj.getOriginalObject()).hasImsprogram()) {
				rightArray = ((IMSSubsystem) obj.getOriginalObject())
						.getImsprogram();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is recorded when neither side has any programs.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				// Only the right side has programs, so all of them are reported as missing on the
				// left.
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// left has no imsprogram(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// right has
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IMSProgramCompare(
								(IMSProgram) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsprogram, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
					// end processing compareObject for loop

				}// left no data and right has data

				else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// right has no imsprogram(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// left has
					for (int li = 0; li < leftArray.length; li++) {
						// Only the left side has programs, so each is reported as missing on the
						// right.
						compareLeft = new IMSProgramCompare(
								(IMSProgram) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsprogram, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
					// end processing compareObject for loop

				}// right no data and left has data

				else {
					// start processing compareObject for loop
					logger
							.debug("imsprogram(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// found common objects
					// remove them from these two working lists
					List leftList = CompareUtil.array2List(leftArray);
					// Working lists: paired programs are removed, and the leftovers become
					// one-sided entries.
					List rightList = CompareUtil.array2List(rightArray);

					// Iterating from the end keeps the indices still to visit valid when the
					// current program is removed.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = null;
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Identical programs are removed from both lists with no entry
							// recorded.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(imsprogramsame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The case number and the comparer class for this pair of program
							// types come from CompareUtil, with IMSProgram as the base type.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.zOS.IMSProgram");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// Both programs are wrapped in comparers of the same class, so their
							// shared attributes are compared on equal terms.
							compareLeft = (ICompare) (Class
									.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) (Class.forName(
									compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);

							logger
									.debug("(imsprogram leftGuid="
											+ ((ICompare) compareLeft)
													.toString() + "; rightGuid="
											+ ((ICompare) compareRight)
													.toString());

							// A dissimilar program is skipped, and the next right element is
							// tried.
							if (!((ICompare) compareLeft)
									.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute imsprogram");
							// similar objects, call compareObject, no need to
							// check vice versa
							ObjectCompareResults r = ((ICompare) compareLeft)
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// A differing pair is added as a matched entry. An empty result goes
							// on to the type checks below.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left's program interface is the supertype, so right's
								// subtype-only attributes are checked as in case 2 of
								// compareAttribute_imsdatabase.
								case 2:
									// left < right, if right attr are not null, then error. right keeps trying supers
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case left is super class
									}

									// finally, try supers
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// rootCls is left's interface, the point at which the upward
									// walk from right's interface stops.
									Class rootCls = Class
											.forName(leftActualClass.getName());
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
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												ctd = false;
												break;
											}
											// Advancing sClass lets the next pass of the outer
											// loop continue from this interface.
											sClass = supers[i];
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName)
													.newInstance());
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A right-side value at an intermediate level adds the
											// Object Class Type entry and ends the walk.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 2: left is super class
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Right's program interface is the supertype, so left's own
								// attributes and then its intermediate interfaces are checked.
								case 3:
									// right < left, if left attr are not null, then error. left keeps trying supers
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case left > right and has not null attr
									}

									// finally, try supers
									sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// The walk now climbs from left's interface, and right's
									// interface is the root.
									rootCls = Class
											.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName)
													.newInstance());
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A value found on the left marks the type difference
											// and stops the walk.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 3: left > right and has not null attr
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Sibling program types: each side's own attributes are checked in
								// turn.
								case 4:
									// left and right are sibling
									// need to check their leaves to see if left and right has non-null attr uniquely in themselves
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case : left and it's child has not null attr
									}

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case right and it's child has not null attr
									}
									// Neither sibling has values of its own, so the empty
									// comparison is only logged.
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}
							}
							logger
									.debug("(imsprogramsimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The similar pair leaves both lists whatever the switch recorded.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (matchFound) {
							continue;
						}
						// no match found so this attribute value for left object is different

						compareLeft = new IMSProgramCompare(
								(IMSProgram) left);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsprogram, right missing");
						// No partner was found, so this program is listed as present on the left
						// only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}// end of cycle through leftList

					logger
							.debug("(imsprogram) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Programs left unclaimed on the right are listed as present on the right
					// only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new IMSProgramCompare(
								(IMSProgram) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imsprogram, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

					// end processing compareObject for loop
				}// left not-null array and right not-null array

			}// end if (leftArray != null || rightArray != null)
		} catch (Exception e) {
			// Partial findings gathered before an exception are kept and still attached below.
			logger.error(e.toString(), e);
		}
		// Equal program collections add no imsprogram key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("imsprogram", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for imsprogram(com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the IMS transaction collections with the same pairing procedure as
	 * compareAttribute_imsdatabase. IMSTransactionCompare is used for one-sided entries, and
	 * IMSTransaction is passed as the base type. Findings go under imstransactions.
	 */
	void compareAttribute_imstransactions(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		/*
		 * begin array attribut compareObject
		 */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// The transaction arrays are read separately from the matching, so a read failure only
		// empties that side.
		try {
			if (((IMSSubsystem) getOriginalObject()).hasImstransactions()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getImstransactions();
			}
			if (((IMSSubsystem) obj.getOriginalObject()).hasImstransactions()) {
				rightArray = ((IMSSubsystem) obj.getOriginalObject())
						.getImstransactions();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// When both sides are null or empty, nothing is recorded for transactions.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// left has no imstransactions(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// right has
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Only the right side has transactions, so each is recorded as missing on
						// the left.
						compareRight = new IMSTransactionCompare(
								(IMSTransaction) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imstransactions, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
					// end processing compareObject for loop

				}// left no data and right has data

				else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// right has no imstransactions(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// left has
					for (int li = 0; li < leftArray.length; li++) {
						// Only the left side has transactions, so each is recorded as missing on
						// the right.
						compareLeft = new IMSTransactionCompare(
								(IMSTransaction) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imstransactions, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
					// end processing compareObject for loop

				}// right no data and left has data

				else {
					// start processing compareObject for loop
					logger
							.debug("imstransactions(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// found common objects
					// remove them from these two working lists
					List leftList = CompareUtil.array2List(leftArray);
					// The working lists shrink as pairs are found, and the leftovers become
					// one-sided entries.
					List rightList = CompareUtil.array2List(rightArray);

					// The backward walk keeps the remaining indices valid after the current
					// transaction is removed.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = null;
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// The same transaction on both sides needs no comparison and no entry;
							// both copies are simply removed.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(imstransactionssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// CompareUtil picks the comparer class and the type-relation case for
							// this pair of transaction types.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.zOS.IMSTransaction");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) (Class
									.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) (Class.forName(
									compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);

							logger
									.debug("(imstransactions leftGuid="
											+ ((ICompare) compareLeft)
													.toString() + "; rightGuid="
											+ ((ICompare) compareRight)
													.toString());

							// A dissimilar transaction is not a partner, so the scan continues.
							if (!((ICompare) compareLeft)
									.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute imstransactions");
							// similar objects, call compareObject, no need to
							// check vice versa
							ObjectCompareResults r = ((ICompare) compareLeft)
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// Differences between paired transactions are recorded as a matched
							// entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left's transaction type is the supertype; right's extra
								// attributes are looked for as described for
								// compareAttribute_imsdatabase.
								case 2:
									// left < right, if right attr are not null, then error. right keeps trying supers
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case left is super class
									}

									// finally, try supers
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// The walk from right's interface ends at left's interface,
									// rootCls.
									Class rootCls = Class
											.forName(leftActualClass.getName());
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
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											// Interfaces that are not subtypes of the root are
											// passed over. The last one at a level ends the walk
											// with a warning.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName)
													.newInstance());
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A right-side value found while climbing records the
											// class-type difference.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 2: left is super class
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Right's transaction type is the supertype, so left's attributes
								// are checked instead.
								case 3:
									// right < left, if left attr are not null, then error. left keeps trying supers
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case left > right and has not null attr
									}

									// finally, try supers
									sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class
											.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											// The same skip rule is applied while climbing from
											// left's interface.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName)
													.newInstance());
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A left-side value found while climbing records the
											// class-type difference.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 3: left > right and has not null attr
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Sibling transaction types: left is checked, then right; if
								// neither has a value, only a warning is logged.
								case 4:
									// left and right are sibling
									// need to check their leaves to see if left and right has non-null attr uniquely in themselves
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case : left and it's child has not null attr
									}

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case right and it's child has not null attr
									}
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}
							}
							logger
									.debug("(imstransactionssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The similar pair is removed, which also ends the inner scan for this
							// left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (matchFound) {
							continue;
						}
						// no match found so this attribute value for left object is different

						compareLeft = new IMSTransactionCompare(
								(IMSTransaction) left);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imstransactions, right missing");
						// An unpaired left transaction is recorded as missing on the right.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}// end of cycle through leftList

					logger
							.debug("(imstransactions) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Unpaired right transactions are recorded as missing on the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new IMSTransactionCompare(
								(IMSTransaction) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = imstransactions, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

					// end processing compareObject for loop
				}// left not-null array and right not-null array

			}// end if (leftArray != null || rightArray != null)
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The imstransactions key is added only when some difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("imstransactions", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for imstransactions(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the programs checksum as a plain value under programsChecksum, the same way as
	 * databasesChecksum. The program objects themselves are compared by
	 * compareAttribute_imsprogram.
	 */
	void compareAttribute_programsChecksum(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasProgramsChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getProgramsChecksum();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject()).hasProgramsChecksum()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getProgramsChecksum();
				logger.debug("right=" + right);
			}

			// Example: both sides have checksums that are unequal by equals, so both values are
			// recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("programsChecksum",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("programsChecksum",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = programsChecksum");
					results.addNestedResults("programsChecksum",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares subsystemname as a plain value. In similarObject the same name only helps decide
	 * whether two subsystems match; here a difference becomes a recorded entry.
	 */
	void compareAttribute_subsystemname(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasSubsystemname()) {
				left = ((IMSSubsystem) getOriginalObject()).getSubsystemname();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject()).hasSubsystemname()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getSubsystemname();
				logger.debug("right=" + right);
			}

			// A missing name on one side is recorded with null in that slot. Two names that are
			// unequal by equals are both recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("subsystemname",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("subsystemname",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = subsystemname");
					results.addNestedResults("subsystemname",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the transactions checksum as a plain value under transactionsChecksum.
	 */
	void compareAttribute_transactionsChecksum(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasTransactionsChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getTransactionsChecksum();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject())
					.hasTransactionsChecksum()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getTransactionsChecksum();
				logger.debug("right=" + right);
			}

			// Equal checksums, or no checksum on either side, add nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("transactionsChecksum",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("transactionsChecksum",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = transactionsChecksum");
					results.addNestedResults("transactionsChecksum",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the address-space collection read by getAddressspace. Elements are paired with the
	 * same procedure as compareAttribute_imsdatabase, AddressSpaceCompare handles one-sided
	 * entries, and AddressSpace is the base type. Findings go under addressspace.
	 */
	void compareAttribute_addressspace(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		/*
		 * begin array attribut compareObject
		 */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failed read of either array leaves it null, and that side is then treated as empty.
		try {
			if (((IMSSubsystem) getOriginalObject()).hasAddressspace()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getAddressspace();
			}
			if (((IMSSubsystem) obj.getOriginalObject()).hasAddressspace()) {
				rightArray = ((IMSSubsystem) obj.getOriginalObject())
						.getAddressspace();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// No address spaces on either side means no entry.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// left has no addressspace(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// right has
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Only the right side has address spaces, so all of them are recorded as
						// missing on the left.
						compareRight = new AddressSpaceCompare(
								(AddressSpace) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspace, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
					// end processing compareObject for loop

				}// left no data and right has data

				else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// right has no addressspace(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// left has
					for (int li = 0; li < leftArray.length; li++) {
						// Only the left side has address spaces, so all of them are recorded as
						// missing on the right.
						compareLeft = new AddressSpaceCompare(
								(AddressSpace) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspace, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
					// end processing compareObject for loop

				}// right no data and left has data

				else {
					// start processing compareObject for loop
					logger
							.debug("addressspace(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// found common objects
					// remove them from these two working lists
					List leftList = CompareUtil.array2List(leftArray);
					// Paired address spaces are removed from these lists, and the leftovers become
					// one-sided entries.
					List rightList = CompareUtil.array2List(rightArray);

					// The backward loop over the left list keeps the unvisited indices in place
					// after a removal.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = null;
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Identical address spaces are dropped from both lists without
							// comparison.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(addressspacesame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The comparer class and the relation case for the two address-space
							// types come from CompareUtil.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.zOS.AddressSpace");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) (Class
									.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) (Class.forName(
									compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);

							logger
									.debug("(addressspace leftGuid="
											+ ((ICompare) compareLeft)
													.toString() + "; rightGuid="
											+ ((ICompare) compareRight)
													.toString());

							// A dissimilar right element is skipped.
							if (!((ICompare) compareLeft)
									.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute addressspace");
							// similar objects, call compareObject, no need to
							// check vice versa
							ObjectCompareResults r = ((ICompare) compareLeft)
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// Differences between paired address spaces are added as a matched
							// entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left's address-space type is the supertype, so right-side values
								// the shared comparer cannot see are looked for.
								case 2:
									// left < right, if right attr are not null, then error. right keeps trying supers
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case left is super class
									}

									// finally, try supers
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// The climb from right's interface stops at left's interface.
									Class rootCls = Class
											.forName(leftActualClass.getName());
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
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName)
													.newInstance());
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A right-side value at an intermediate interface
											// records the class-type entry.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 2: left is super class
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Right's address-space type is the supertype, so the left side is
								// checked in the same way.
								case 3:
									// right < left, if left attr are not null, then error. left keeps trying supers
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case left > right and has not null attr
									}

									// finally, try supers
									sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class
											.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName)
													.newInstance());
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A left-side value at an intermediate interface
											// records the class-type entry.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 3: left > right and has not null attr
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Sibling address-space types are each checked for values of their
								// own.
								case 4:
									// left and right are sibling
									// need to check their leaves to see if left and right has non-null attr uniquely in themselves
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case : left and it's child has not null attr
									}

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case right and it's child has not null attr
									}
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}
							}
							logger
									.debug("(addressspacesimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The pair is removed once similarity is established, whether or not
							// an entry was added.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (matchFound) {
							continue;
						}
						// no match found so this attribute value for left object is different

						compareLeft = new AddressSpaceCompare(
								(AddressSpace) left);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspace, right missing");
						// This address space has no partner, so it is recorded as left-only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}// end of cycle through leftList

					logger
							.debug("(addressspace) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Remaining right-side address spaces are recorded as right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new AddressSpaceCompare(
								(AddressSpace) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspace, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

					// end processing compareObject for loop
				}// left not-null array and right not-null array

			}// end if (leftArray != null || rightArray != null)
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The addressspace key is added only when a difference exists.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("addressspace", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for addressspace(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the address-space collection read by getAddressspaces, which is separate from the
	 * one read by getAddressspace. The element type and comparer are the same, but the results go
	 * under the addressspaces key. The pairing steps follow compareAttribute_imsdatabase.
	 */
	void compareAttribute_addressspaces(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		/*
		 * begin array attribut compareObject
		 */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// The read is guarded on its own, so a failure only empties that side.
		try {
			if (((IMSSubsystem) getOriginalObject()).hasAddressspaces()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getAddressspaces();
			}
			if (((IMSSubsystem) obj.getOriginalObject()).hasAddressspaces()) {
				rightArray = ((IMSSubsystem) obj.getOriginalObject())
						.getAddressspaces();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// No address spaces in either collection means no addressspaces entry.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// left has no addressspaces(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// right has
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Right-only collection: every element is recorded as missing on the left.
						compareRight = new AddressSpaceCompare(
								(AddressSpace) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
					// end processing compareObject for loop

				}// left no data and right has data

				else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// right has no addressspaces(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)
					// left has
					for (int li = 0; li < leftArray.length; li++) {
						// Left-only collection: every element is recorded as missing on the right.
						compareLeft = new AddressSpaceCompare(
								(AddressSpace) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspaces, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
					// end processing compareObject for loop

				}// right no data and left has data

				else {
					// start processing compareObject for loop
					logger
							.debug("addressspaces(com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// found common objects
					// remove them from these two working lists
					List leftList = CompareUtil.array2List(leftArray);
					// Working lists that shrink as address spaces are paired.
					List rightList = CompareUtil.array2List(rightArray);

					// Iterating backwards keeps indices valid when the current element is removed.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = null;
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Identical elements leave both lists without an entry.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(addressspacessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// AddressSpace is again the base type passed to CompareUtil.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.zOS.AddressSpace");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) (Class
									.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) (Class.forName(
									compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);

							logger
									.debug("(addressspaces leftGuid="
											+ ((ICompare) compareLeft)
													.toString() + "; rightGuid="
											+ ((ICompare) compareRight)
													.toString());

							// Not similar, so the next right element is tried.
							if (!((ICompare) compareLeft)
									.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute addressspaces");
							// similar objects, call compareObject, no need to
							// check vice versa
							ObjectCompareResults r = ((ICompare) compareLeft)
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// A pair with differences is recorded as a matched entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the supertype; the right side's own and intermediate
								// attributes are checked.
								case 2:
									// left < right, if right attr are not null, then error. right keeps trying supers
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case left is super class
									}

									// finally, try supers
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									// Left's interface is the stopping point of the climb.
									Class rootCls = Class
											.forName(leftActualClass.getName());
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
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName)
													.newInstance());
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A right-side value found while climbing records the
											// class-type entry.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 2: left is super class
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Right is the supertype; the left side is checked symmetrically.
								case 3:
									// right < left, if left attr are not null, then error. left keeps trying supers
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case left > right and has not null attr
									}

									// finally, try supers
									sClass = leftActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class
											.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName)
													.newInstance());
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A left-side value found while climbing records the
											// class-type entry.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; // case 3: left > right and has not null attr
											}
										}// end of for(i<supers.length)
									}// end of cycle through super classes
									break;
								// Sibling types: left, then right, are checked for values of their
								// own.
								case 4:
									// left and right are sibling
									// need to check their leaves to see if left and right has non-null attr uniquely in themselves
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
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
										break; // case : left and it's child has not null attr
									}

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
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
										break; // case right and it's child has not null attr
									}
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}
							}
							logger
									.debug("(addressspacessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The paired elements leave both lists so they cannot be matched
							// again.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (matchFound) {
							continue;
						}
						// no match found so this attribute value for left object is different

						compareLeft = new AddressSpaceCompare(
								(AddressSpace) left);
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspaces, right missing");
						// No partner was found, so this element is recorded as left-only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}// end of cycle through leftList

					logger
							.debug("(addressspaces) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Unclaimed right elements are recorded as right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new AddressSpaceCompare(
								(AddressSpace) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = addressspaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

					// end processing compareObject for loop
				}// left not-null array and right not-null array

			}// end if (leftArray != null || rightArray != null)
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The addressspaces key is added only when something differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("addressspaces", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for addressspaces(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the single referenced bind address. A one-sided value is recorded as an
	 * ObjectCompareResults, not a primitive one. When both sides hold different objects, they are
	 * deep-compared through a comparer picked by CompareUtil, and any differences are nested
	 * directly under bindaddress.
	 */
	void compareAttribute_bindaddress(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasBindaddress()) {
				left = ((IMSSubsystem) getOriginalObject()).getBindaddress();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject()).hasBindaddress()) {
				right = ((IMSSubsystem) obj.getOriginalObject()).getBindaddress();
				logger.debug("right=" + right);
			}

			// Only the right side has a bind address, so the right object is recorded with null on
			// the left.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = bindaddress");
				results.addNestedResults("bindaddress", new ObjectCompareResults(
						null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = bindaddress");
				results.addNestedResults("bindaddress", new ObjectCompareResults(
						left, null));
			} else if (left != null || right != null) {
				// both left and right are not NULL
				if (CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == false) {
					// left and right are not the same objects

					ICompare compareLeft = null;
					// This point is reached only when both sides are non-null and not the same
					// object; an identical or absent bind address adds nothing.
					ICompare compareRight = null;

					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// BindAddress is the base type that CompareUtil uses to choose the comparer
					// class and the relation case for these two interfaces.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.net.BindAddress");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, as in the collection comparisons; it selects a
					// branch of the switch below.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Both bind addresses get comparers of the same class, so the deep comparison
					// covers the same attributes on each side.
					compareLeft = (ICompare) (Class.forName(compareClassName)
							.newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) (Class.forName(compareClassName)
							.newInstance());
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + ((ICompare) compareLeft).toString()
							+ "; rightGuid="
							+ ((ICompare) compareRight).toString());

					logger
							.debug("****** calling compareObject for attribute bindaddress");
					// The same refMap is passed on, so a pair already compared higher up the
					// object graph is not compared again.
					ObjectCompareResults r = ((ICompare) compareLeft)
							.compareObject(compareRight, includeDynamic,
									includeDeep, refMap);
					// Differences found by the deep comparison are nested under bindaddress in
					// this subsystem's results.
					if (!r.isEmpty()) {
						results.addNestedResults("bindaddress", r);
					} else {
						// The deep comparison found nothing, so the switch checks whether the
						// actual types carry values the shared comparer does not see.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype. Right's own interface attributes are checked
						// first, then its intermediate interfaces up to left's. A hit adds an
						// Object Class Type entry with both interface names.
						case 2:
							// left < right, if right attr are not null, then error. right keeps trying supers
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) (Class.forName(
									rightCompareClassName).newInstance());
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("bindaddress", r);
								break; // case left is super class
							}

							// finally, try supers
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls is left's interface, where the climb ends.
							Class rootCls = Class.forName(leftActualClass
									.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									// Reaching the root without a value only logs a warning.
									if (supers[i]
											.getName()
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
									// Non-subtypes of the root are skipped. The last one at a
									// level stops the climb.
									if (!rootCls
											.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls
																	.getName());
											ctd = false;
										}
										continue;
									}
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									// A value at an intermediate level is recorded with the
									// class-type entry.
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("bindaddress", r);
										ctd = false;
										break; // case 2: left is super class
									}
								}// end of for(i<supers.length)
							}// end of cycle through super classes
							break;
						// Right is the supertype, so left's own and intermediate attributes are
						// checked symmetrically.
						case 3:
							// right < left, if left attr are not null, then error. left keeps trying supers
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) (Class.forName(
									leftCompareClassName).newInstance());
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("bindaddress", r);
								break; // case left > right and has not null attr
							}

							// finally, try supers
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The climb now starts at left's interface and stops at right's.
							rootCls = Class.forName(rightActualClass
									.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i]
											.getName()
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls
																	.getName());
											ctd = false;
										}
										continue;
									}
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									// A left-side value while climbing records the class-type
									// entry.
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("bindaddress", r);
										ctd = false;
										break; // case 3: left > right and has not null attr
									}
								}// end of for(i<supers.length)
							}// end of cycle through super classes
							break;
						// Sibling bind-address types: left's own attributes, then right's, are
						// checked; if neither has a value, only a warning is logged.
						case 4:
							// left and right are sibling
							// need to check their leaves to see if left and right has non-null attr uniquely in themselves
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) (Class.forName(
									leftCompareClassName).newInstance());
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("bindaddress", r);
								break; // case : left and it's child has not null attr
							}

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) (Class.forName(
									rightCompareClassName).newInstance());
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("bindaddress", r);
								break; // case right and it's child has not null attr
							}
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						// Both values are already known to be non-null, so this branch only logs.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						}
					}
				}
			}// left and right != null

		} catch (Exception e) {
			// Failures, including an unloadable comparer class, are logged, and no bindaddress
			// entry beyond those already added remains.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the command prefix name as a plain value under commandPrefixName.
	 */
	void compareAttribute_commandPrefixName(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasCommandPrefixName()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getCommandPrefixName();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject())
					.hasCommandPrefixName()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getCommandPrefixName();
				logger.debug("right=" + right);
			}

			// One-sided or unequal values are recorded; equal values are not.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("commandPrefixName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("commandPrefixName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = commandPrefixName");
					results.addNestedResults("commandPrefixName",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the controlling address space with plain equals and records it as a
	 * PrimitiveCompareResults, unlike the address-space collections, which are deep-compared.
	 */
	void compareAttribute_controllingAddressSpace(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject())
					.hasControllingAddressSpace()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getControllingAddressSpace();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject())
					.hasControllingAddressSpace()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getControllingAddressSpace();
				logger.debug("right=" + right);
			}

			// Example: both sides hold values that are unequal by equals, so both are recorded
			// under controllingAddressSpace.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("controllingAddressSpace",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("controllingAddressSpace",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = controllingAddressSpace");
					results.addNestedResults("controllingAddressSpace",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced sysplex group in the same way as compareAttribute_bindaddress.
	 * SysplexGroup is the base type for choosing the comparer, and the results are nested under
	 * sysplexgroup.
	 */
	void compareAttribute_sysplexgroup(IMSSubsystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IMSSubsystem) getOriginalObject()).hasSysplexgroup()) {
				left = ((IMSSubsystem) getOriginalObject()).getSysplexgroup();
				logger.debug("left=" + left);
			}

			if (((IMSSubsystem) obj.getOriginalObject()).hasSysplexgroup()) {
				right = ((IMSSubsystem) obj.getOriginalObject())
						.getSysplexgroup();
				logger.debug("right=" + right);
			}

			// Only the right side has a group, so the right object is recorded against null.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = sysplexgroup");
				results.addNestedResults("sysplexgroup", new ObjectCompareResults(
						null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = sysplexgroup");
				results.addNestedResults("sysplexgroup", new ObjectCompareResults(
						left, null));
			} else if (left != null || right != null) {
				// both left and right are not NULL
				if (CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == false) {
					// left and right are not the same objects

					ICompare compareLeft = null;
					// The deep comparison is reached only when both groups exist and are not the
					// same object.
					ICompare compareRight = null;

					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// CompareUtil chooses the comparer class for the two sysplex-group interfaces,
					// together with the relation case.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.sys.zOS.SysplexGroup");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					compareLeft = (ICompare) (Class.forName(compareClassName)
							.newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) (Class.forName(compareClassName)
							.newInstance());
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + ((ICompare) compareLeft).toString()
							+ "; rightGuid="
							+ ((ICompare) compareRight).toString());

					logger
							.debug("****** calling compareObject for attribute sysplexgroup");
					// The shared refMap is passed so that pairs already compared elsewhere are
					// skipped.
					ObjectCompareResults r = ((ICompare) compareLeft)
							.compareObject(compareRight, includeDynamic,
									includeDeep, refMap);
					// Differences from the deep comparison are nested under sysplexgroup.
					if (!r.isEmpty()) {
						results.addNestedResults("sysplexgroup", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype, so right's own and intermediate attributes are
						// examined for values.
						case 2:
							// left < right, if right attr are not null, then error. right keeps trying supers
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) (Class.forName(
									rightCompareClassName).newInstance());
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("sysplexgroup", r);
								break; // case left is super class
							}

							// finally, try supers
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// Left's interface ends the climb.
							Class rootCls = Class.forName(leftActualClass
									.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i]
											.getName()
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls
																	.getName());
											ctd = false;
										}
										continue;
									}
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareRight = (ICompare) (Class
											.forName(rightCompareClassName)
											.newInstance());
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									// A right-side value found at an intermediate interface
									// records the class-type entry.
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("sysplexgroup", r);
										ctd = false;
										break; // case 2: left is super class
									}
								}// end of for(i<supers.length)
							}// end of cycle through super classes
							break;
						// Right is the supertype, so the left side is examined symmetrically.
						case 3:
							// right < left, if left attr are not null, then error. left keeps trying supers
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) (Class.forName(
									leftCompareClassName).newInstance());
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("sysplexgroup", r);
								break; // case left > right and has not null attr
							}

							// finally, try supers
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass
									.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i]
											.getName()
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls
																	.getName());
											ctd = false;
										}
										continue;
									}
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareLeft = (ICompare) (Class
											.forName(leftCompareClassName)
											.newInstance());
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									// A left-side value found while climbing records the
									// class-type entry.
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("sysplexgroup", r);
										ctd = false;
										break; // case 3: left > right and has not null attr
									}
								}// end of for(i<supers.length)
							}// end of cycle through super classes
							break;
						// Sibling group types: each side's own attributes are checked in turn.
						case 4:
							// left and right are sibling
							// need to check their leaves to see if left and right has non-null attr uniquely in themselves
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) (Class.forName(
									leftCompareClassName).newInstance());
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("sysplexgroup", r);
								break; // case : left and it's child has not null attr
							}

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) (Class.forName(
									rightCompareClassName).newInstance());
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("sysplexgroup", r);
								break; // case right and it's child has not null attr
							}
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						}
					}
				}
			}// left and right != null

		} catch (Exception e) {
			// Errors are logged, and the method returns without rethrowing, so the remaining
			// comparisons still run.
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Method for comparing similar objects
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// A new, empty TwoDimensionalMap is created here, so a top-level comparison starts with no
		// pairs marked as already compared.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/*
	 * Method for comparing similar objects
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Both original objects are read before the try block. If either side wraps nothing, the
		// interface lookup below throws and is not caught here.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message that follows.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger
					.debug("****** compareObject called for this object "
							+ leftActualClassName
							+ " of guid "
							+ thisOriginalObject.getGuid()
							+ "  and that object "
							+ rightActualClassName
							+ " of guid "
							+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// When refMap already holds this pair, the comparison is cut short. This guards against
		// revisiting pairs that refer back to each other through nested compareObject calls.
		if (refMap.get(this, o) != null) {
			// <this, that> pair has been compared already, no need to re-compare
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// A results object naming both sides is returned, and no attribute entries are added
			// to it here.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before super.compareObject and the attribute
		// methods read them; its return value is discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The inherited comparison fills results with the application-server attributes first. The
		// calls below add the subsystem-specific entries to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);
		IMSSubsystemCompare obj = null;
		// If o is not an IMSSubsystemCompare, the cast fails and only the inherited results are
		// returned.
		try {
			obj = (IMSSubsystemCompare) o;
		} catch (Exception ex) {
			// o is not an IMSSubsystemCompare, return the inherited results only
			return results;
		}

		// Each attribute method catches and logs its own exceptions, so a failure in one attribute
		// does not stop the later ones. Each method adds at most one entry, keyed by the attribute
		// name.
		compareAttribute_CQSGroupName(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_IMSPlexGroupName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_IMSSubsysType(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_IRLMGroupName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_databasesChecksum(obj, results, includeDynamic,
				includeDeep, refMap);
		// The five collection comparisons can call compareObject on element comparers. They pass
		// this refMap along so that nested pairs already seen are skipped.
		compareAttribute_imsdatabase(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_imsprogram(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_imstransactions(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_programsChecksum(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_subsystemname(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_transactionsChecksum(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_addressspace(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_addressspaces(obj, results, includeDynamic,
				includeDeep, refMap);
		// The two single-reference attributes, bindaddress and sysplexgroup, are deep-compared
		// through reflectively chosen comparers.
		compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_commandPrefixName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_controllingAddressSpace(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_sysplexgroup(obj, results, includeDynamic,
				includeDeep, refMap);
		// results now holds the inherited entries followed by any subsystem-specific ones.
		return results;
	}

	/*
	 * Method to check if it has any not-null attribute (excluding inherited ones)
	 * @pram includeDynamic is to include computed attributes
	 * @pram includeDeep is to include attribute's value if it is a non-ref object
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// left is reused for each single-valued attribute checked below.
		Object left;
		boolean isNotNull = false;
		getOriginalObject();
		// This trace casts outside the try block, so a wrapped object of another type throws here
		// to the caller instead of being logged.
		logger
				.trace("hasNotNullAttr() - this original object: "
						+ (IMSSubsystem) getOriginalObject());

		// Attributes are checked in the same order that compareObject compares them, and the first
		// present, non-empty value returns true. Only the attributes declared for the subsystem
		// itself are examined, not inherited ones.
		try {
			left = null;

			// A value counts only when hasCQSGroupName is true and the value is also non-null.
			if (((IMSSubsystem) getOriginalObject()).hasCQSGroupName()) {
				left = ((IMSSubsystem) getOriginalObject()).getCQSGroupName();
				logger.trace("CQSGroupName=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("CQSGroupName is not null");
					return isNotNull;
				}
			}

			if (((IMSSubsystem) getOriginalObject()).hasIMSPlexGroupName()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getIMSPlexGroupName();
				logger.trace("IMSPlexGroupName=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("IMSPlexGroupName is not null");
					return isNotNull;
				}
			}

			// The subsystem type has no null check, so a true has-flag alone is enough to return
			// true.
			if (((IMSSubsystem) getOriginalObject()).hasIMSSubsysType()) {
				left = ((IMSSubsystem) getOriginalObject()).getIMSSubsysType();
				logger.trace("IMSSubsysType=" + left);
				// has value (not null), done, get out of check, return
				// hasNotNullAttr=true
				isNotNull = true;
				logger.trace("IMSSubsysType is not null");
				return isNotNull;
			}

			if (((IMSSubsystem) getOriginalObject()).hasIRLMGroupName()) {
				left = ((IMSSubsystem) getOriginalObject()).getIRLMGroupName();
				logger.trace("IRLMGroupName=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("IRLMGroupName is not null");
					return isNotNull;
				}
			}

			if (((IMSSubsystem) getOriginalObject()).hasDatabasesChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getDatabasesChecksum();
				logger.trace("databasesChecksum=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("databasesChecksum is not null");
					return isNotNull;
				}
			}

			/*
			 * begin processing imsdatabase
			 */
			Object leftArray[] = null;

			// A collection counts only when it is non-null and non-empty, so an empty imsdatabase
			// array is treated like no value.
			if (((IMSSubsystem) getOriginalObject()).hasImsdatabase()) {
				leftArray = ((IMSSubsystem) getOriginalObject()).getImsdatabase();
				logger.trace("imsdatabase=" + leftArray);
				// The getter is called again here just to log the length, and it logs null when
				// the array is null.
				logger.trace("imsdatabase array length="
						+ (((IMSSubsystem) getOriginalObject()).getImsdatabase() == null ? null : ((IMSSubsystem) getOriginalObject()).getImsdatabase().length));
				if (leftArray != null && leftArray.length != 0) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("imsdatabase is not null");
					return isNotNull;
				}
			}
			/*
			 * end processing
			 */

			/*
			 * begin processing imsprogram
			 */
			leftArray = null;

			// Programs count only when the array has at least one element.
			if (((IMSSubsystem) getOriginalObject()).hasImsprogram()) {
				leftArray = ((IMSSubsystem) getOriginalObject()).getImsprogram();
				logger.trace("imsprogram=" + leftArray);
				logger.trace("imsprogram array length="
						+ (((IMSSubsystem) getOriginalObject()).getImsprogram() == null ? null : ((IMSSubsystem) getOriginalObject()).getImsprogram().length));
				if (leftArray != null && leftArray.length != 0) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("imsprogram is not null");
					return isNotNull;
				}
			}
			/*
			 * end processing
			 */

			/*
			 * begin processing imstransactions
			 */
			leftArray = null;

			// Transactions count only when the array has at least one element.
			if (((IMSSubsystem) getOriginalObject()).hasImstransactions()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getImstransactions();
				logger.trace("imstransactions=" + leftArray);
				logger.trace("imstransactions array length="
						+ (((IMSSubsystem) getOriginalObject()).getImstransactions() == null ? null : ((IMSSubsystem) getOriginalObject()).getImstransactions().length));
				if (leftArray != null && leftArray.length != 0) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("imstransactions is not null");
					return isNotNull;
				}
			}
			/*
			 * end processing
			 */

			if (((IMSSubsystem) getOriginalObject()).hasProgramsChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getProgramsChecksum();
				logger.trace("programsChecksum=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("programsChecksum is not null");
					return isNotNull;
				}
			}

			// A subsystem name that is present and non-null is enough for a true result.
			if (((IMSSubsystem) getOriginalObject()).hasSubsystemname()) {
				left = ((IMSSubsystem) getOriginalObject()).getSubsystemname();
				logger.trace("subsystemname=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("subsystemname is not null");
					return isNotNull;
				}
			}

			if (((IMSSubsystem) getOriginalObject()).hasTransactionsChecksum()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getTransactionsChecksum();
				logger.trace("transactionsChecksum=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("transactionsChecksum is not null");
					return isNotNull;
				}
			}

			/*
			 * begin processing addressspace
			 */
			leftArray = null;

			// The getAddressspace collection is checked first, then getAddressspaces; either one
			// being non-empty is enough.
			if (((IMSSubsystem) getOriginalObject()).hasAddressspace()) {
				leftArray = ((IMSSubsystem) getOriginalObject()).getAddressspace();
				logger.trace("addressspace=" + leftArray);
				logger.trace("addressspace array length="
						+ (((IMSSubsystem) getOriginalObject()).getAddressspace() == null ? null : ((IMSSubsystem) getOriginalObject()).getAddressspace().length));
				if (leftArray != null && leftArray.length != 0) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("addressspace is not null");
					return isNotNull;
				}
			}
			/*
			 * end processing
			 */

			/*
			 * begin processing addressspaces
			 */
			leftArray = null;

			if (((IMSSubsystem) getOriginalObject()).hasAddressspaces()) {
				leftArray = ((IMSSubsystem) getOriginalObject())
						.getAddressspaces();
				logger.trace("addressspaces=" + leftArray);
				logger.trace("addressspaces array length="
						+ (((IMSSubsystem) getOriginalObject()).getAddressspaces() == null ? null : ((IMSSubsystem) getOriginalObject()).getAddressspaces().length));
				if (leftArray != null && leftArray.length != 0) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("addressspaces is not null");
					return isNotNull;
				}
			}
			/*
			 * end processing
			 */

			if (((IMSSubsystem) getOriginalObject()).hasBindaddress()) {
				// A referenced bind address counts as a value without its own attributes being
				// examined.
				left = ((IMSSubsystem) getOriginalObject()).getBindaddress();
				logger.trace("bindaddress=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("bindaddress is not null");
					return isNotNull;
				}
			}

			if (((IMSSubsystem) getOriginalObject()).hasCommandPrefixName()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getCommandPrefixName();
				logger.trace("commandPrefixName=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("commandPrefixName is not null");
					return isNotNull;
				}
			}

			if (((IMSSubsystem) getOriginalObject())
					.hasControllingAddressSpace()) {
				left = ((IMSSubsystem) getOriginalObject())
						.getControllingAddressSpace();
				logger.trace("controllingAddressSpace=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("controllingAddressSpace is not null");
					return isNotNull;
				}
			}

			// sysplexgroup is the last attribute checked. If it is absent too, no own attribute of
			// the subsystem holds a value.
			if (((IMSSubsystem) getOriginalObject()).hasSysplexgroup()) {
				left = ((IMSSubsystem) getOriginalObject()).getSysplexgroup();
				logger.trace("sysplexgroup=" + left);
				if (left != null) {
					// has value (not null), done, get out of check, return
					// hasNotNullAttr=true
					isNotNull = true;
					logger.trace("sysplexgroup is not null");
					return isNotNull;
				}
			}

		} catch (Exception e) {
			// An exception ends the check. Because a true result returns at once, isNotNull is
			// still false when this catch runs.
			logger.error(e.toString(), e);
		}
		// Reached only when no checked attribute held a value, or after an exception; in both
		// cases the result is false.
		return isNotNull;
	}

}
