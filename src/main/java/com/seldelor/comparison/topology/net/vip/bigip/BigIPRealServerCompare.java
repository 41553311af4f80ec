/*
 * Compares BigIPRealServer model objects in two ways. similarObject decides whether two real
 * servers denote the same thing by trying rule groups of attribute matches in turn. compareObject
 * builds an ObjectCompareResults: the superclass compares the inherited attributes first, then
 * three helpers add nested entries for memberPriority, memberRatio and realServerGroupName. Every
 * method works on the wrapped originalObject, which the constructor or setOriginalObject supplies
 * and which is cast to BigIPRealServer on each read. equals, hashCode and toString are keyed on
 * that object's guid. hasNotNullAttr reports whether any of the three BigIP-specific attributes is
 * set.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.vip.RealServerCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPRealServerCompare extends RealServerCompare {

	private static Logger logger = LogFactory.getLogger(BigIPRealServerCompare.class);

	/**
	 * Wrapped model object that all comparisons read; it stays null after the no-argument
	 * constructor until setOriginalObject is called, and most methods then fail inside their try
	 * blocks.
	 */
	private BigIPRealServer originalObject = null;

	public BigIPRealServerCompare(BigIPRealServer originalObject) {
		this.originalObject = originalObject;
	}

	public BigIPRealServerCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// No type check is made, so passing a ModelObject that is not a BigIPRealServer throws
		// ClassCastException here rather than later.
		this.originalObject = (BigIPRealServer) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	public boolean equals(Object o) { // Compares by guid
		try {
			// A non-ICompare argument fails this cast; a null argument passes the cast but throws
			// at the next call; a null original object or guid on this side throws below. Each of
			// these is caught and gives false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) { // Just return false
		}
		return false;
	}

	public int hashCode() {
		// Uses the guid's hash so it agrees with equals; if the guid cannot be read, it falls back
		// to the identity hash, and equals returns false in that same case.
		int hashCode = -1;
		try {
			ModelObject thisOrig = getOriginalObject();
			hashCode = thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
		return hashCode;
	}

	public String toString() {
		try {
			// Shows the runtime class name and guid, falling back to Object.toString when the
			// original object is unavailable.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Returns true as soon as one rule group matches. Within a group, every attribute must be set
	 * on both sides and match; an attribute missing on either side fails that group. An exception
	 * while checking an attribute is logged and fails that group too.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		{
			try {
				// If either original object is null, this logging call throws and is logged. The
				// checks below then throw as well, so every group fails and the method returns
				// false.
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// First rule group: realPort, realPortType and mappedIpAddress must all match. The
			// shared notSimilar flag makes each later check in the group a no-op once one check
			// has failed.
			boolean notSimilar = false;

			logger.debug("attribute name: realPort");
			if (!notSimilar) {

				try {

					// Presence is tested on both sides before any value is read; if either side
					// lacks realPort, the group fails without calling the getters.
					boolean left = ((BigIPRealServer) getOriginalObject()).hasRealPort();
					boolean right = ((BigIPRealServer) obj.getOriginalObject()).hasRealPort();

					if (left && right) {
						if (((BigIPRealServer) getOriginalObject()).getRealPort() != ((BigIPRealServer) obj.getOriginalObject()).getRealPort()) {
							notSimilar = true;
						} else {
							logger.debug("left=" + ((BigIPRealServer) getOriginalObject()).getRealPort() + "; right=" + ((BigIPRealServer) obj.getOriginalObject()).getRealPort());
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

			logger.debug("attribute name: realPortType");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasRealPortType()) {
						left = ((BigIPRealServer) getOriginalObject()).getRealPortType();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasRealPortType()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getRealPortType();
						logger.debug("right=" + right);
					}

					// left and right stay null when the has-flag is false, so this one test treats
					// "absent" and "present but null" alike as a failed match.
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

			logger.debug("attribute name: mappedIpAddress");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasMappedIpAddress()) {
						left = ((BigIPRealServer) getOriginalObject()).getMappedIpAddress();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasMappedIpAddress()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getMappedIpAddress();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						// Address matching is delegated to IpAddressCompare.similarObject, so
						// whatever that class counts as similar counts here. The getters are
						// called again rather than reusing left and right.
						if (!new IpAddressCompare(((BigIPRealServer) getOriginalObject()).getMappedIpAddress()).similarObject(new IpAddressCompare(((BigIPRealServer) obj.getOriginalObject()).getMappedIpAddress()))) {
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
			if (!notSimilar) {
				return true;
			}
		}

		{
			// Second rule group: openId alone. For example, two servers with equal openIds match
			// here even if their ports and addresses differ.
			boolean notSimilar = false;

			logger.debug("attribute name: openId");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasOpenId()) {
						left = ((BigIPRealServer) getOriginalObject()).getOpenId();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasOpenId()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getOpenId();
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
			if (!notSimilar) {
				return true;
			}
		}

		{
			// Third rule group: ipAddress matched through IpAddressCompare, plus an equal
			// portNumber. For example, two servers at similar addresses, both on port 80, match
			// here whatever their openIds.
			boolean notSimilar = false;

			logger.debug("attribute name: ipAddress");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasIpAddress()) {
						left = ((BigIPRealServer) getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasIpAddress()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!new IpAddressCompare(((BigIPRealServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((BigIPRealServer) obj.getOriginalObject()).getIpAddress()))) {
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

			logger.debug("attribute name: portNumber");
			if (!notSimilar) {

				try {

					boolean left = ((BigIPRealServer) getOriginalObject()).hasPortNumber();
					boolean right = ((BigIPRealServer) obj.getOriginalObject()).hasPortNumber();

					if (left && right) {
						if (((BigIPRealServer) getOriginalObject()).getPortNumber() != ((BigIPRealServer) obj.getOriginalObject()).getPortNumber()) {
							notSimilar = true;
						} else {
							logger.debug("left=" + ((BigIPRealServer) getOriginalObject()).getPortNumber() + "; right=" + ((BigIPRealServer) obj.getOriginalObject()).getPortNumber());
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
			if (!notSimilar) {
				return true;
			}
		}

		{
			// Fourth rule group: portNumber, connectsTo and ipAddress. Only pairs that reach this
			// point can match here, after each earlier group has returned without a match.
			boolean notSimilar = false;

			logger.debug("attribute name: portNumber");
			if (!notSimilar) {

				try {

					boolean left = ((BigIPRealServer) getOriginalObject()).hasPortNumber();
					boolean right = ((BigIPRealServer) obj.getOriginalObject()).hasPortNumber();

					if (left && right) {
						if (((BigIPRealServer) getOriginalObject()).getPortNumber() != ((BigIPRealServer) obj.getOriginalObject()).getPortNumber()) {
							notSimilar = true;
						} else {
							logger.debug("left=" + ((BigIPRealServer) getOriginalObject()).getPortNumber() + "; right=" + ((BigIPRealServer) obj.getOriginalObject()).getPortNumber());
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

			logger.debug("attribute name: connectsTo");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasConnectsTo()) {
						left = ((BigIPRealServer) getOriginalObject()).getConnectsTo();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasConnectsTo()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getConnectsTo();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						// The connected servers are compared through
						// SSoftwareServerCompare.similarObject, which in turn applies that class's
						// own similarity rules.
						if (!new SSoftwareServerCompare(((BigIPRealServer) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((BigIPRealServer) obj.getOriginalObject()).getConnectsTo()))) {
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

			logger.debug("attribute name: ipAddress");
			if (!notSimilar) {

				try {

					Object left = null;
					Object right = null;

					if (((BigIPRealServer) getOriginalObject()).hasIpAddress()) {
						left = ((BigIPRealServer) getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}

					if (((BigIPRealServer) obj.getOriginalObject()).hasIpAddress()) {
						right = ((BigIPRealServer) obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!new IpAddressCompare(((BigIPRealServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((BigIPRealServer) obj.getOriginalObject()).getIpAddress()))) {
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
			if (!notSimilar) {
				return true;
			}
		}

		// Reached only when every group has failed, whether through a mismatch, a missing
		// attribute or a caught exception.
		return false;
	}

	/**
	 * Adds a "memberPriority" entry only when the two sides differ. If neither side has it,
	 * nothing is added. If one side lacks it, that side is recorded as null, so a priority of 5 on
	 * the right only gives (null, 5). If both have it, an entry appears only when the values are
	 * unequal. Exceptions are logged and swallowed, leaving no entry.
	 */
	void compareAttribute_memberPriority(BigIPRealServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((BigIPRealServer) getOriginalObject()).hasMemberPriority();
			boolean right = ((BigIPRealServer) obj.getOriginalObject()).hasMemberPriority();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("memberPriority", new PrimitiveCompareResults(null, Integer.valueOf(((BigIPRealServer) obj.getOriginalObject()).getMemberPriority())));
			} else if (left && !right) {
				results.addNestedResults("memberPriority", new PrimitiveCompareResults(Integer.valueOf(((BigIPRealServer) getOriginalObject()).getMemberPriority()), null));
			} else {
				if (((BigIPRealServer) getOriginalObject()).getMemberPriority() != ((BigIPRealServer) obj.getOriginalObject()).getMemberPriority()) {
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = memberPriority");
					results.addNestedResults("memberPriority", new PrimitiveCompareResults(Integer.valueOf(((BigIPRealServer) getOriginalObject()).getMemberPriority()), Integer.valueOf(((BigIPRealServer) obj.getOriginalObject()).getMemberPriority())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as memberPriority, but the values are boxed as Long; a ratio of 3 on the left
	 * with none on the right records (3, null).
	 */
	void compareAttribute_memberRatio(BigIPRealServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((BigIPRealServer) getOriginalObject()).hasMemberRatio();
			boolean right = ((BigIPRealServer) obj.getOriginalObject()).hasMemberRatio();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("memberRatio", new PrimitiveCompareResults(null, Long.valueOf(((BigIPRealServer) obj.getOriginalObject()).getMemberRatio())));
			} else if (left && !right) {
				results.addNestedResults("memberRatio", new PrimitiveCompareResults(Long.valueOf(((BigIPRealServer) getOriginalObject()).getMemberRatio()), null));
			} else {
				if (((BigIPRealServer) getOriginalObject()).getMemberRatio() != ((BigIPRealServer) obj.getOriginalObject()).getMemberRatio()) {
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = memberRatio");
					results.addNestedResults("memberRatio", new PrimitiveCompareResults(Long.valueOf(((BigIPRealServer) getOriginalObject()).getMemberRatio()), Long.valueOf(((BigIPRealServer) obj.getOriginalObject()).getMemberRatio())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The group names are compared with equals. A has-flag that is true with a null value counts
	 * as absent, so two such sides add nothing.
	 */
	void compareAttribute_realServerGroupName(BigIPRealServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;

			if (((BigIPRealServer) getOriginalObject()).hasRealServerGroupName()) {
				left = ((BigIPRealServer) getOriginalObject()).getRealServerGroupName();
				logger.debug("left=" + left);
			}

			if (((BigIPRealServer) obj.getOriginalObject()).hasRealServerGroupName()) {
				right = ((BigIPRealServer) obj.getOriginalObject()).getRealServerGroupName();
				logger.debug("right=" + right);
			}

			// Both absent means no difference, so no entry is recorded.
			if (left == null && right == null) {
				return;
			}

			if (left == null) {
				results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = realServerGroupName");
				results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with a fresh, empty pair map, so this top-level call never finds the pair already
	 * recorded.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The lines before the first try are not guarded: a null original object on either side, or a
	 * failure in InterfaceIntrospector, propagates to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// When refMap already holds an entry for this pair, the method returns a results object
		// for the two originals without running any attribute comparison.
		Object foundObj = refMap.get(this, o);

		if (foundObj != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills in the inherited attributes first; the helpers below then add the
		// BigIP-specific entries to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BigIPRealServerCompare obj = null;
		try {
			// If o is some other ICompare type, the cast fails and only the superclass results are
			// returned.
			obj = (BigIPRealServerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each helper catches its own exceptions, so a failure in one attribute does not stop the
		// others from being compared.
		compareAttribute_memberPriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_memberRatio(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_realServerGroupName(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Checks memberPriority, memberRatio and realServerGroupName in that order and returns true at
	 * the first one set. For the first two, the has-flag alone is enough; the group name must also
	 * be non-null. Any exception, such as a null original object, is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// The cast cannot fail here because the field is declared as BigIPRealServer, and a null
		// object simply prints as "null".
		logger.trace("hasNotNullAttr() - this original object: " + (BigIPRealServer) getOriginalObject());

		try {

			if (((BigIPRealServer) getOriginalObject()).hasMemberPriority()) {
				logger.trace("memberPriority=" + ((BigIPRealServer) getOriginalObject()).getMemberPriority());
				foundNotNullAttr = true;
				logger.trace("memberPriority is not null");
				return foundNotNullAttr;
			}

			if (((BigIPRealServer) getOriginalObject()).hasMemberRatio()) {
				logger.trace("memberRatio=" + ((BigIPRealServer) getOriginalObject()).getMemberRatio());
				foundNotNullAttr = true;
				logger.trace("memberRatio is not null");
				return foundNotNullAttr;
			}

			if (((BigIPRealServer) getOriginalObject()).hasRealServerGroupName()) {
				logger.trace("realServerGroupName=" + ((BigIPRealServer) getOriginalObject()).getRealServerGroupName());

				if (((BigIPRealServer) getOriginalObject()).getRealServerGroupName() != null) {
					foundNotNullAttr = true;
					logger.trace("realServerGroupName is not null");
					return foundNotNullAttr;
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
