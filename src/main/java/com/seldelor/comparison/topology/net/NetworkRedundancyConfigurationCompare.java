/*
 * Computes a structured diff between two NetworkRedundancyConfiguration model objects, each held
 * by an instance of this class as its original object; the receiver is always the left side and
 * the argument the right. compareObject records the pair in a shared refMap, then calls one
 * compareAttribute_ method per attribute, and each adds a nested entry to the ObjectCompareResults
 * only when the sides differ. Associated model objects and serviceInstances elements are compared
 * by loading another ICompare class by name and recursing with the same refMap. similarObject
 * judges identity from interface and virtualGroupId alone, and hasNotNullAttr reports whether any
 * attribute holds a value.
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
import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class NetworkRedundancyConfigurationCompare extends ICompare
{

	/**
	 * One logger for all instances; the comparison methods log caught exceptions here and carry on
	 * with partial results rather than rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(NetworkRedundancyConfigurationCompare.class);
	/**
	 * The wrapped configuration, null until the constructor or setOriginalObject supplies one.
	 * Nearly every method casts and dereferences it, so a null value sends those methods into
	 * their catch blocks; the model interface lookups at the top of compareObject run outside any
	 * try and throw to the caller instead.
	 */
	private NetworkRedundancyConfiguration originalObject = null;

	/**
	 * Wraps an existing configuration so it can act as the left or right side of a comparison; the
	 * reference is stored exactly as given.
	 */
	public NetworkRedundancyConfigurationCompare(NetworkRedundancyConfiguration originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Public no-argument form for reflective creation with Class.newInstance, which is how the
	 * compareAttribute_ methods build compare objects for other model types; setOriginalObject has
	 * to be called before the instance is used in any comparison.
	 */
	public NetworkRedundancyConfigurationCompare() {
	}

	/**
	 * The cast throws ClassCastException when mo is a different model type, leaving the previous
	 * original object in place; a null mo passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (NetworkRedundancyConfiguration) mo;
	}

	/**
	 * Returned as ModelObject so generic ICompare callers can read it; the methods below cast it
	 * back to NetworkRedundancyConfiguration before reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their original objects share a guid, whatever the compare
	 * class of the argument. Any failure, such as an argument that is not an ICompare, a missing
	 * original object or a null guid, makes the result false instead of throwing.
	 */
	public boolean equals(Object o) {
		try {
			// A null argument passes this cast, but the getOriginalObject call on it throws
			// NullPointerException, which lands in the catch and yields false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// getGuid on this side is the receiver of equals, so a left object without a guid
			// throws inside the try and never compares equal to anything.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid, so wrappers that equals treats as equal produce the same hash code
	 * regardless of their compare class.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without an original object or a guid there is nothing to hash, so the identity hash
			// inherited from Object is used.
			return super.hashCode();
		}
	}

	/**
	 * Used in the debug logs of the compareAttribute_ methods to show which guids are being
	 * compared; if the original object or guid is missing, the default Object form is returned
	 * instead of failing.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether obj wraps the same logical configuration, which the serviceInstances pairing
	 * relies on: both sides must have an interface that L2InterfaceCompare reports as similar, and
	 * both must have equal virtualGroupId values. No other attribute affects the answer. A null
	 * obj gives false before anything is read.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		// Set true by the first failed check; each later attribute block runs only while it is
		// still false, so checking stops after the first mismatch, missing value or exception.
		boolean notSimilar = false;

		// Logging sits in its own try so that a missing original object or guid here is only
		// reported; the attribute blocks below read the objects again and reach their own verdict.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		//------------------------------------------------
		// Attribute: interface
		//------------------------------------------------
		logger.debug("attribute name: interface");
		if(!notSimilar){
			try {
				Object left = null;
				Object right = null;
	
				// left stays null when this configuration has no interface, so an unset flag and a
				// null value are treated alike by the test below.
				if (((NetworkRedundancyConfiguration) this.getOriginalObject())
						.hasInterface()) {
					left = ((NetworkRedundancyConfiguration) this.getOriginalObject())
							.getInterface();
					logger.debug("left=" + left);
				}
				// Casting obj's original object throws ClassCastException when obj wraps another
				// model type; the catch below then marks the pair not similar.
				if (((NetworkRedundancyConfiguration) obj.getOriginalObject())
						.hasInterface()) {
					right = ((NetworkRedundancyConfiguration) obj
							.getOriginalObject()).getInterface();
					logger.debug("right=" + right);
				}
	
				// Both interfaces are required: if either side lacks one, including when both lack
				// it, the pair is not similar, unlike the diff methods, where two absent values
				// count as equal.
				if (left == null || right == null ) {
					notSimilar = true;
				} else {
					// Fresh L2InterfaceCompare wrappers are built around the two interfaces so the
					// decision follows that class's own similarObject rules rather than a direct
					// equality test.
					L2InterfaceCompare thisinterface = new L2InterfaceCompare(
							((NetworkRedundancyConfiguration) this
									.getOriginalObject()).getInterface());

					L2InterfaceCompare thatinterface = new L2InterfaceCompare(
							((NetworkRedundancyConfiguration) obj
									.getOriginalObject()).getInterface());
					if (!thisinterface.similarObject(thatinterface)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception during the interface check, such as a ClassCastException from a
				// different model type, counts as not similar rather than propagating to the
				// caller.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		//------------------------------------------------
		// Attribute: virtualGroupId
		//------------------------------------------------
		logger.debug("attribute name: virtualGroupId");
		// Runs only if the interface check passed; virtualGroupId must then be present on both
		// sides for the pair to stay similar.
		if (!notSimilar) {
			try {
				boolean left = ((NetworkRedundancyConfiguration) this
						.getOriginalObject()).hasVirtualGroupId();
				boolean right = ((NetworkRedundancyConfiguration) obj
						.getOriginalObject()).hasVirtualGroupId();

				if (left && right) {

					// Values are compared with the != operator; for example 10 and 10 keep the
					// pair similar, while 10 and 12 set notSimilar.
					if (((NetworkRedundancyConfiguration) this
							.getOriginalObject()).getVirtualGroupId() != ((NetworkRedundancyConfiguration) obj
							.getOriginalObject()).getVirtualGroupId())

						notSimilar = true;
					else
						logger.debug("left="
								+ ((NetworkRedundancyConfiguration) this
										.getOriginalObject()).getVirtualGroupId()
								+ "; right="
								+ ((NetworkRedundancyConfiguration) obj
										.getOriginalObject()).getVirtualGroupId());
				} else
					// left or right does not have virtualGroupId, which makes
					// the objects not similar.
					notSimilar = true;

			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failure while reading virtualGroupId also counts as a mismatch.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the inverse of the flag: true only when both the interface and the
		// virtualGroupId checks passed without exception.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}


/*

Methods for comparing each attribute between this and that objects

*/


	//------------------------------------------------
	// Method for comparing value-type attributes, and aggregate
	// attributes of PrimitiveType, and one/some-to-many associated
	// atrributes of PrimitiveType. 
	//------------------------------------------------

	void compareAttribute_advertisementInterval(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pattern shared by the value-type attributes: the has-flags decide presence. Absent on
		// both sides adds nothing; present on one side adds a PrimitiveCompareResults with null
		// for the missing side; present on both adds an entry only when the values differ under
		// !=. For example, left 30 with right unset gives (30, null), and left 30 with right 60
		// gives (30, 60). Entries are keyed by the attribute name inside results, with the left
		// value first.
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasAdvertisementInterval();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasAdvertisementInterval();
			// Early return keeps results free of an entry when neither configuration sets the
			// attribute.
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				// The left argument is null because this side lacks the attribute; the value is
				// read from obj, the right side.
				results.addNestedResults("advertisementInterval",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdvertisementInterval()));
			} else if (left && !right) {
				// Mirror case: this side has the value and obj lacks it, so the right argument is
				// null.
				results.addNestedResults("advertisementInterval", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdvertisementInterval(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdvertisementInterval() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdvertisementInterval() ) {
				// Both flags are set and the values differ under !=, so both values are recorded,
				// left first.
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = advertisementInterval");
				results.addNestedResults("advertisementInterval", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdvertisementInterval(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdvertisementInterval()));
			} 
		} catch (Exception e) {
			// An exception is logged and swallowed, so a failing attribute leaves no entry and the
			// remaining compareAttribute_ calls in compareObject still run.
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * preemptionMode follows the same presence and != rules; an unset mode on both sides is not
	 * reported, while a mode set on only one side is always reported with null on the other,
	 * whatever its value.
	 */
	void compareAttribute_preemptionMode(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasPreemptionMode();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasPreemptionMode();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("preemptionMode",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getPreemptionMode()));
			} else if (left && !right) {
				results.addNestedResults("preemptionMode", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getPreemptionMode(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getPreemptionMode() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getPreemptionMode() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = preemptionMode");
				results.addNestedResults("preemptionMode", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getPreemptionMode(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getPreemptionMode()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * protocol is reported under the key "protocol" with the same three outcomes: nothing, one
	 * side null, or both values when they differ.
	 */
	void compareAttribute_protocol(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasProtocol();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasProtocol();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("protocol",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getProtocol()));
			} else if (left && !right) {
				results.addNestedResults("protocol", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getProtocol(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getProtocol() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getProtocol() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = protocol");
				results.addNestedResults("protocol", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getProtocol(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getProtocol()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Priority differences are recorded as the raw pair of values; for left 100 and right 90 the
	 * entry is (100, 90), left value first.
	 */
	void compareAttribute_routingPriority(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasRoutingPriority();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasRoutingPriority();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("routingPriority",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getRoutingPriority()));
			} else if (left && !right) {
				results.addNestedResults("routingPriority", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getRoutingPriority(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getRoutingPriority() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getRoutingPriority() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = routingPriority");
				results.addNestedResults("routingPriority", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getRoutingPriority(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getRoutingPriority()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * A state set on only one side is reported with null on the other, so one set and one unset
	 * state always produce an entry.
	 */
	void compareAttribute_state(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasState();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasState();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("state",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getState()));
			} else if (left && !right) {
				results.addNestedResults("state", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getState(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getState() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getState() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = state");
				results.addNestedResults("state", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getState(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getState()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Unlike similarObject, which treats a missing virtualGroupId as a mismatch, this diff reports
	 * a missing side as a null in the pair and ignores the attribute entirely when both lack it.
	 */
	void compareAttribute_virtualGroupId(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasVirtualGroupId();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasVirtualGroupId();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("virtualGroupId",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getVirtualGroupId()));
			} else if (left && !right) {
				results.addNestedResults("virtualGroupId", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getVirtualGroupId(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getVirtualGroupId() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getVirtualGroupId() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = virtualGroupId");
				results.addNestedResults("virtualGroupId", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getVirtualGroupId(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getVirtualGroupId()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * XA and XD differ from the other value-type attributes only in the final test: values are
	 * converted with String.valueOf and compared as text, so two values whose string forms match,
	 * or two null values that both render as "null", produce no entry.
	 */
	void compareAttribute_XA(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasXA();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasXA();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("XA",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXA()).equals(String.valueOf(((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXA())) ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXA(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXA()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Same flag gating and string-form comparison as XA, reported under the key "XD".
	 */
	void compareAttribute_XD(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasXD();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasXD();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("XD",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXD()).equals(String.valueOf(((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXD())) ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getXD(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getXD()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Pattern for object-valued attributes holding plain values: each side is read only when its
	 * has-flag is set, so an absent attribute and a present null both become null. Both null adds
	 * nothing; one null adds that side as null; otherwise left.equals(right) decides. For example,
	 * "a" against "a" adds nothing, while "a" against "b" adds ("a", "b").
	 */
	void compareAttribute_addressScope(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasAddressScope()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasAddressScope())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * adminState uses the presence flags and != like the numeric attributes, not the equals-based
	 * path used by addressScope.
	 */
	void compareAttribute_adminState(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasAdminState();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasAdminState();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("adminState",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdminState(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdminState() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdminState() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getAdminState(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getAdminState()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * bidiFlag is likewise decided by presence flags and !=; a flag set only on the right produces
	 * (null, value).
	 */
	void compareAttribute_bidiFlag(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasBidiFlag();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getBidiFlag(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getBidiFlag() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getBidiFlag() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getBidiFlag(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getBidiFlag()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * bidiFormat uses the equals-based path, so the left value's own equals method decides whether
	 * the two formats match.
	 */
	void compareAttribute_bidiFormat(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasBidiFormat()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasBidiFormat())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * cmdbSource is compared on the equals-based path; an entry appears when one side lacks it or
	 * the two values are not equal.
	 */
	void compareAttribute_cmdbSource(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasCmdbSource()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasCmdbSource())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * createdBy has no presence flag check: both getters are called directly, so each side counts
	 * as absent only when its getter returns null, and two nulls suppress the entry.
	 */
	void compareAttribute_createdBy(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+ left);
	
			right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+ right);
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * description follows the equals path with has-flag gating; a description set to null on one
	 * side and absent on the other produces no entry, since both become null.
	 */
	void compareAttribute_description(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasDescription()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getDescription();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasDescription())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getDescription();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * hierarchyDomain is reported under its own key with the same flag gating and equals test.
	 */
	void compareAttribute_hierarchyDomain(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasHierarchyDomain())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * hierarchyType uses the same gating and equals test; compareObject calls it right after
	 * hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasHierarchyType()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasHierarchyType())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * label differences appear as (left, right) pairs, for example ("edge-a", "edge-b"); an unset
	 * label on one side shows as null there.
	 */
	void compareAttribute_label(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasLabel()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getLabel();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasLabel())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLabel();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a presence check, and a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+ left);
	
			right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+ right);
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Kept as a no-op so compareObject's fixed call sequence still covers this attribute, which
	 * therefore never yields an entry; hasNotNullAttr does not check it either.
	 */
	void compareAttribute_lastModifiedTime(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// skipping comparison of lastModifiedTime
	}

	/**
	 * lastStoredTime is compared like the numeric attributes, so two configurations with different
	 * stored times always differ on this attribute.
	 */
	void compareAttribute_lastStoredTime(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasLastStoredTime();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLastStoredTime()));
			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getLastStoredTime(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getLastStoredTime() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLastStoredTime() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getLastStoredTime(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLastStoredTime()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * locationTag uses the equals path with has-flag gating, keyed "locationTag".
	 */
	void compareAttribute_locationTag(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasLocationTag()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasLocationTag())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * sourceToken is the last attribute compareObject compares, with the same gating and equals
	 * test.
	 */
	void compareAttribute_sourceToken(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasSourceToken()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasSourceToken())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+ right);
			} 	if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}


	//------------------------------------------------
	// Method for comparing one-to-one/many/aggregate associated
	// atrributes of Object type, and many-to-many associated
	// attributes.
	//------------------------------------------------

	void compareAttribute_interface(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pattern for associated model objects. One side missing adds an ObjectCompareResults with
		// null on that side. When both exist and CompareUtil.isSameObject says they differ, their
		// actual model interfaces are found, a compare class is chosen with L2Interface as the
		// declared type, and that class compares them recursively. A non-empty nested result is
		// added as is; an empty one goes through the switch below, which decides whether the
		// objects differ only in type.
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasInterface()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getInterface();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasInterface())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getInterface();
				logger.debug("right="+ right);
			}
			// Both absent means nothing to report; when both exist and isSameObject is true, no
			// branch applies and nothing is added either.
			if (left == null && right == null ) { 
			} else if (left == null && right != null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = interface");
				results.addNestedResults("interface", new ObjectCompareResults(null, right));
			} else if (left != null && right == null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = interface");
				results.addNestedResults("interface", new ObjectCompareResults(left, null));
			} else if (left != null && right != null && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				
				// obtain the actual class name
				Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The returned map is read only through its first key: that key is the compare
				// case driving the switch below, and its value is the compare class name to
				// instantiate for both objects.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
					
				// If the map is empty, iter.next() throws NoSuchElementException; the outer catch
				// logs it and the attribute gets no entry.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides are wrapped in the same compare class so one compareObject run covers
				// the attributes that class knows; loading needs a public no-argument constructor
				// on it.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				// toString supplies the class and guid of each wrapped object for this debug line.
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute interface");
				// refMap is passed through so the nested call shares the record of pairs already
				// compared, the same record compareObject in this class checks before doing any
				// work.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("interface", r);
				}
				else {
					// Reached when the shared-class comparison found no attribute difference; the
					// switch decides whether a difference in actual type still has to be reported.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			
					switch (compareCase.intValue()) {
						// Case 1 is logged as same class type: an empty result means the objects
						// match, so nothing is added.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Case 2, logged as left is super class type: the right object is wrapped
						// in the compare class of its own actual type, and if any of its
						// attributes holds a value, an "Object Class Type" entry with both class
						// names is put into r and r is reported under interface.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// getCompareClassNameGivenClass turns the right object's actual type
							// name into a compare class name, which is then loaded and
							// instantiated like the shared one above.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// A true result means the subtype side carries at least one set
							// attribute, so the type difference is reported along with r.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// r has no attribute entries at this point, so the reported result
								// carries only the two class names under "Object Class Type".
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("interface", r);
							} else {
								// check whether there is any attribute for the right class intermediate type
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// ctd is cleared when the left type itself appears among the
								// interfaces, when the last interface is not a subtype of it, or
								// when a set attribute is found; otherwise the for loop ends and
								// the next pass reads the interfaces of the last interface
								// assigned to sClass.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching the left type means no intermediate type
										// carried a value, so the walk stops and only a warning is
										// logged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves up before the assignability test, so the
										// next pass of the while loop continues from this
										// interface.
										sClass = supers[i];
										// Only interfaces that are subtypes of the left type get
										// their own compare object and hasNotNullAttr check;
										// others are passed over.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												// Reached only when a non-subtype interface is the
												// last in the array; earlier non-subtypes are
												// skipped by the continue below, so every interface
												// of sClass is tried before the walk gives up.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										// Stops at the first intermediate type that has a set
										// attribute, so at most one entry is added under
										// interface.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("interface", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Case 3 mirrors case 2 with the sides swapped: the left object is the
						// subtype, so its own compare class and then its intermediate interfaces
						// up to the right type are checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// The left object, as the subtype, is tested with the compare class of
							// its own actual type before any intermediate interface.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("interface", r);
							} else
							{
								// check whether there is any attribute for the intermediate class type of the left object
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("interface", r);
											ctd = false;
											break;
										}
									}
								}
							}	
							break;
						// Case 4, logged as sibling class types: the left object's own compare
						// class is checked first, then the right's; either holding a set attribute
						// reports the type difference, and if neither does only a warning is
						// logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("interface", r);
							} else 
							{
								// The right object is checked only when the left has no set
								// attribute, so at most one of the two hasNotNullAttr results
								// triggers the report.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("interface", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						// Cases 5 and 6 only log warnings and add nothing; both-null situations
						// were already handled before the switch.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}	

				}
			} 
		} catch (Exception e) {
			// Any failure, including class loading or instantiation errors from Class.forName and
			// newInstance, is logged and leaves interface without an entry.
			logger.error(e.toString(), e); 
		}
			}

	/**
	 * masterIp follows the same steps as interface, keyed "masterIp".
	 */
	void compareAttribute_masterIp(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasMasterIp()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getMasterIp();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasMasterIp())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getMasterIp();
				logger.debug("right="+ right);
			}
			if (left == null && right == null ) { 
			} else if (left == null && right != null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = masterIp");
				results.addNestedResults("masterIp", new ObjectCompareResults(null, right));
			} else if (left != null && right == null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = masterIp");
				results.addNestedResults("masterIp", new ObjectCompareResults(left, null));
			} else if (left != null && right != null && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				
				// obtain the actual class name
				Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The third argument names IpAddress as the declared type of this attribute, in
				// place of the L2Interface type used for interface.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
					
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute masterIp");
				// r comes from the shared compare class; only an empty r leads to the
				// type-difference switch below.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("masterIp", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("masterIp", r);
							} else {
								// check whether there is any attribute for the right class intermediate type
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("masterIp", r);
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
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("masterIp", r);
							} else
							{
								// check whether there is any attribute for the intermediate class type of the left object
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("masterIp", r);
											ctd = false;
											break;
										}
									}
								}
							}	
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("masterIp", r);
							} else 
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("masterIp", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}	

				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
			}

	/**
	 * standByIp repeats the masterIp steps with the same IpAddress declared type, keyed
	 * "standByIp".
	 */
	void compareAttribute_standByIp(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasStandByIp()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getStandByIp();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasStandByIp())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getStandByIp();
				logger.debug("right="+ right);
			}
			if (left == null && right == null ) { 
			} else if (left == null && right != null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = standByIp");
				results.addNestedResults("standByIp", new ObjectCompareResults(null, right));
			} else if (left != null && right == null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = standByIp");
				results.addNestedResults("standByIp", new ObjectCompareResults(left, null));
			} else if (left != null && right != null && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				
				// obtain the actual class name
				Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
				
				// Same declared type as masterIp, so both IP attributes choose their compare class
				// under the same rules.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
					
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute standByIp");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("standByIp", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("standByIp", r);
							} else {
								// check whether there is any attribute for the right class intermediate type
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("standByIp", r);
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
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("standByIp", r);
							} else
							{
								// check whether there is any attribute for the intermediate class type of the left object
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("standByIp", r);
											ctd = false;
											break;
										}
									}
								}
							}	
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("standByIp", r);
							} else 
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("standByIp", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}	

				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
			}

	/**
	 * virtualIp repeats the masterIp steps under the key "virtualIp"; all three IP attributes pass
	 * IpAddress as the declared type.
	 */
	void compareAttribute_virtualIp(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasVirtualIp()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getVirtualIp();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasVirtualIp())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getVirtualIp();
				logger.debug("right="+ right);
			}
			if (left == null && right == null ) { 
			} else if (left == null && right != null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = virtualIp");
				results.addNestedResults("virtualIp", new ObjectCompareResults(null, right));
			} else if (left != null && right == null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = virtualIp");
				results.addNestedResults("virtualIp", new ObjectCompareResults(left, null));
			} else if (left != null && right != null && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				
				// obtain the actual class name
				Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
				
				// Left and right virtual IPs are typed against IpAddress here, so a subtype on one
				// side leads to case 2 or 3 below.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
					
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute virtualIp");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("virtualIp", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("virtualIp", r);
							} else {
								// check whether there is any attribute for the right class intermediate type
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("virtualIp", r);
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
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("virtualIp", r);
							} else
							{
								// check whether there is any attribute for the intermediate class type of the left object
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("virtualIp", r);
											ctd = false;
											break;
										}
									}
								}
							}	
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("virtualIp", r);
							} else 
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("virtualIp", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}	

				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
			}

	/**
	 * orgEntity uses the same associated-object steps with OrganizationalEntity from the process
	 * package as its declared type.
	 */
	void compareAttribute_orgEntity(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		   
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasOrgEntity()) {
				left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+ left);
			} if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasOrgEntity())  {
				right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+ right);
			}
			if (left == null && right == null ) { 
			} else if (left == null && right != null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null ) { 
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null && right != null && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				
				// obtain the actual class name
				Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
				
				// OrganizationalEntity is the declared type for this attribute, so compare class
				// selection is based on that interface rather than an IP or interface type.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
					
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// check whether there is any attribute for the right class intermediate type
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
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
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else
							{
								// check whether there is any attribute for the intermediate class type of the left object
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// not subclass of rootClas, then exit because it doesn't matter for the compare.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											} else 
												continue;
										}
															
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}	
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else 
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}	

				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
			}

	/**
	 * Compared by presence flags and != like the other value-type attributes; unlike
	 * lastModifiedTime, this time value is included in the diff.
	 */
	void compareAttribute_oslcChangeRegistrationTime(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Same presence and != rules for oslcRegistrationTime, keyed under its own name.
	 */
	void compareAttribute_oslcRegistrationTime(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((NetworkRedundancyConfiguration)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left != true && right != true) { return; }
		   
			if (!left && right) {
				results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(null, ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcRegistrationTime(), null));
			} else if (((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcRegistrationTime() != ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcRegistrationTime() ) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NetworkRedundancyConfiguration)this.getOriginalObject()).getOslcRegistrationTime(), ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getOslcRegistrationTime()));
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Diffs the serviceInstances arrays without regard to order. Elements are paired first by
	 * isSameObject and then by similarObject; a similar pair is compared recursively and recorded
	 * as a match only if it differs. Unpaired left elements are reported as right missing and
	 * leftover right elements as left missing. All entries collect in one ArrayCompareResults,
	 * added under serviceInstances only when non-empty. Example: left [A, B], right [B, C], with B
	 * the same object on both sides and C not similar to A, gives A right missing and C left
	 * missing.
	 */
	void compareAttribute_serviceInstances(NetworkRedundancyConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line written at the end.
		long starttime = System.currentTimeMillis();

		// create the array compare results manager
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

			Object[] leftArray = null;
			Object[] rightArray = null;
		   
		// Arrays are read in their own try so a failure leaves them null and the comparison below
		// proceeds as if that side had no elements.
		try {
			if (((NetworkRedundancyConfiguration)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((NetworkRedundancyConfiguration)this.getOriginalObject()).getServiceInstances();
			} 
			if (((NetworkRedundancyConfiguration)obj.getOriginalObject()).hasServiceInstances())  {
				rightArray = ((NetworkRedundancyConfiguration)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}

		try {
			ICompare compareLeft = null; 
			ICompare compareRight = null;

			// Null and zero-length arrays are treated the same; both empty means no entries at
			// all.
			if ((leftArray ==  null || leftArray.length == 0) && (rightArray ==  null|| rightArray.length == 0)) { 
				 
			} else {

				// Only the right side has elements: each is reported as missing on the left
				// through addNestedResultsRight.
				if ((leftArray ==  null || leftArray.length == 0) && rightArray !=  null && rightArray.length != 0) { 
					for(int ri=0; ri<rightArray.length;ri++) {
						// Each element is cast to ServiceInstance here; an element of another type
						// throws and ends the loop in the catch below.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray ==  null || rightArray.length == 0) && leftArray !=  null && leftArray.length != 0) { 
					// Only the left side has elements: each is reported as missing on the right
					// through addNestedResultsLeft.
					for(int li=0; li<leftArray.length;li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if (leftArray !=  null && leftArray.length != 0 && rightArray !=  null && rightArray.length != 0) { 
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				 
					// Working lists from which paired elements are removed, so each right element
					// can be paired at most once.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// discover the similar/same objects in the left array
					for(int li=leftList.size()-1; li>=0;li--) {
						// Both loops run from the end of their lists, so a removal does not shift
						// positions the loops still have to visit, and the inner loop breaks right
						// after its removal.
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's actual model interface is computed once and reused
						// against every right candidate.
						Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);

						for(int ri=rightList.size()-1; ri>=0;ri--) {
						 	Object right = rightList.get(ri);

							// check if same object
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								// the object is the same and removing them in the working array.
								leftList.remove(left);
								// Identical objects are paired and dropped without any entry,
								// since there is nothing to report.
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
							}

							Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
							
							// do compare only if two objects are not the same
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
					   	 
							// As in the single-object attributes, only the first key of the map is
							// used: the compare case, with its value naming the compare class for
							// both elements.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Elements that are neither the same nor similar are not paired; the
							// inner loop moves to the next right candidate, and the left element
							// may end up reported as right missing.
							if (!compareLeft.similarObject(compareRight)) { 
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared in depth with the shared refMap; a
							// non-empty result is recorded as a match entry.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
							if (!r.isEmpty()) { 
								arrayCmp.addNestedResultsMatch(r);
							} else 
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
						
								// The type-difference cases follow the same steps as in the
								// single-object attributes, but each reported r goes to
								// addNestedResultsMatch instead of a keyed entry.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// A subtype element with any set attribute makes the type
										// difference worth reporting even though the shared
										// compare class found no attribute difference.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					              		if (diff) {
										 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
									 	}
										else 
										{
											// check whether there is any attribute for the right class intermediate type
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0;i<supers.length;i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
													} else {
														// not subclass of rootClas, then exit because it doesn't matter for the compare.
														if (i==(supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
															break;
														} else 
															continue;
													}
																		
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					              		if (diff) {
										 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
									 	}
										else 
										{
											// check whether there is any attribute for the intermediate class type of the left object
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0;i<supers.length;i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
													} else {
														// not subclass of rootClas, then exit because it doesn't matter for the compare.
														if (i==(supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
															break;
														} else 
															continue;
													}
																		
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);					
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					              		if (diff) {
										 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
									 	} else 
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
										 	}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
								    	}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}	
							}
						 
							// Every similar pair is removed from both lists whether or not a
							// difference was recorded, so neither element is reported as missing
							// later.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right element was the same or similar, so the left element is
						// reported with null on the right; it stays in leftList, which only
						// affects the size logged below.
						if (!matchFound) {
						 // rightList does not have a match
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					// process the left over element of the working array
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements never paired with a left element remain in rightList and are
					// reported as left missing, in reverse list order because the loop runs from
					// the end.
					for(int ri=rightList.size()-1; ri>=0;ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// A failure anywhere in the pairing stops the walk, but entries already collected in
			// arrayCmp are still attached below.
			logger.error(e.toString(), e); 
		}
		// An empty ArrayCompareResults is not attached, so arrays with the same contents leave no
		// serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, including the recursive
		// compareObject calls.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
			}

/*

Body method for comparing each attribute between this and that objects.

*/

	/*

	This method is to compute the diff results
	between this Object and the otherObj.

	@param o - ICompare Object
	@return ObjectCompareResults that models the difference between two objects
	
	*/

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh refMap, making this the entry point for a top-level comparison; the
		// four-argument form serves nested calls that must share the record of compared pairs.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this configuration as left with o as right and returns a result holding one nested
	 * entry per differing attribute. The model interface lookups run before any try, so a missing
	 * original object on either side throws to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// get actual class name for this obj
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// Only the debug line is guarded; a failure while building it is logged and the comparison
		// continues.
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}

		/*
		checking if this and o have been compared before
		*/
		if (refMap.get(this, o) != null) {
			// A pair already in refMap, for example one reached again through an associated object
			// during the same comparison, returns a new result with no nested entries instead of
			// comparing again, which stops cycles.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return (new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject()));
		}

		// getAllAttributes is called on both objects before any attribute is read; its return
		// values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is created and registered in refMap before any attribute method runs, so a
		// recursive comparison that reaches this same pair stops at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());

		//--------------------------------------------
		// adding objects being compared to avoid looping
		//--------------------------------------------
		refMap.put(this, o, results);

		NetworkRedundancyConfigurationCompare obj;
		try {
			// When o is not a NetworkRedundancyConfigurationCompare, the cast fails and the result
			// returns with no attribute entries, although the pair stays recorded in refMap.
			obj = (NetworkRedundancyConfigurationCompare)o;
		} catch(Exception ex) {
			return (results);
		}

		// Each attribute method adds at most one nested entry keyed by its attribute name and
		// swallows its own failures, so one failing attribute does not stop the rest;
		// lastModifiedTime is in the sequence but adds nothing.
		this.compareAttribute_advertisementInterval(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_interface(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_masterIp(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_preemptionMode(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_routingPriority(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_standByIp(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_virtualGroupId(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_virtualIp(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		// results always holds the two original objects, with nested entries only for attributes
		// that differed.
		return (results);
    }

	/*

	Call this method to determine if there exist a non-null value attribute.  This check result will be used to determine if
	an object compravily similar to the onther object should be included in the detla results.  

	*/

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Answers whether the configuration sets any attribute, checking them in nearly the order
		// compareObject uses and returning true at the first hit. For attributes whose diff relies
		// on !=, the has-flag alone counts; for the other flagged attributes, including XA and XD,
		// the value must also be non-null; serviceInstances must be non-empty; createdBy and
		// lastModifiedBy are judged by their getters alone. Returns false when nothing is set or a
		// check throws.
		boolean foundNotNullAttr = false;

		//------------------------------------------------
		// check all attribute types and return true once the first non-null attribute values are returned.
		//------------------------------------------------
		getOriginalObject();

		// The trace line is outside the try; concatenating a null original object prints "null"
		// rather than throwing, so a missing object is only caught once the checks below
		// dereference it.
		logger.trace("hasNotNullAttr() - this original object: "+(NetworkRedundancyConfiguration)getOriginalObject());

		try {

		// The has-flag alone decides here, with no null test on the value.
		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasAdvertisementInterval()) {
			logger.trace("advertisementInterval=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getAdvertisementInterval());
				foundNotNullAttr = true;
				logger.trace("advertisementInterval is not null");
				return (foundNotNullAttr);
			}

		// Object-valued attributes need both the flag and a non-null getter result, so a flag
		// paired with a null interface is passed over.
		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasInterface()) {
			logger.trace("interface=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getInterface());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getInterface() != null) {
				foundNotNullAttr = true;
				logger.trace("interface is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasMasterIp()) {
			logger.trace("masterIp=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getMasterIp());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getMasterIp() != null) {
				foundNotNullAttr = true;
				logger.trace("masterIp is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasPreemptionMode()) {
			logger.trace("preemptionMode=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getPreemptionMode());
				foundNotNullAttr = true;
				logger.trace("preemptionMode is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasProtocol()) {
			logger.trace("protocol=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getProtocol());
				foundNotNullAttr = true;
				logger.trace("protocol is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasRoutingPriority()) {
			logger.trace("routingPriority=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getRoutingPriority());
				foundNotNullAttr = true;
				logger.trace("routingPriority is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasStandByIp()) {
			logger.trace("standByIp=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getStandByIp());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getStandByIp() != null) {
				foundNotNullAttr = true;
				logger.trace("standByIp is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasState()) {
			logger.trace("state=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getState());
				foundNotNullAttr = true;
				logger.trace("state is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasVirtualGroupId()) {
			logger.trace("virtualGroupId=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getVirtualGroupId());
				foundNotNullAttr = true;
				logger.trace("virtualGroupId is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasVirtualIp()) {
			logger.trace("virtualIp=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getVirtualIp());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getVirtualIp() != null) {
				foundNotNullAttr = true;
				logger.trace("virtualIp is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getOrgEntity());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return (foundNotNullAttr);
			}

		// serviceInstances counts only when the array is non-null and has at least one element; an
		// empty array reads as unset.
		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((NetworkRedundancyConfiguration) getOriginalObject()).getServiceInstances() == null ? null : ((NetworkRedundancyConfiguration) getOriginalObject()).getServiceInstances().length));
			//------------------------------------------------
			// check for both null and empty array.
			//------------------------------------------------
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getServiceInstances() != null &&
				((NetworkRedundancyConfiguration) getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return (foundNotNullAttr);
			}
		}

		// XA and XD are treated as object values here, needing a non-null getter result as well as
		// the flag.
		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getXA());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getXD());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getAddressScope());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getBidiFormat());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getCmdbSource());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return (foundNotNullAttr);
			}
		}

			// createdBy has no has-flag test: its getter is called unconditionally and any
			// non-null result counts.
			logger.trace("createdBy=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getCreatedBy());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getDescription());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getHierarchyDomain());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getHierarchyType());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getLabel());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return (foundNotNullAttr);
			}
		}

			// lastModifiedBy is likewise read without a presence flag.
			logger.trace("lastModifiedBy=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getLastModifiedBy());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return (foundNotNullAttr);
			}

		// lastStoredTime counts on its flag alone, so a configuration whose only set attribute is
		// lastStoredTime still returns true; lastModifiedTime is not checked at all.
		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return (foundNotNullAttr);
			}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getLocationTag());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return (foundNotNullAttr);
			}
		}

		if (((NetworkRedundancyConfiguration) getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((NetworkRedundancyConfiguration) getOriginalObject()).getSourceToken());
			if (((NetworkRedundancyConfiguration) getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return (foundNotNullAttr);
			}
		}

	} catch (Exception e) {
		// An exception ends the scan early; since every hit returns at once, foundNotNullAttr is
		// still false here and the method reports no set attribute.
		logger.error(e.toString(), e); 
	}

		// Reached with false when every check ran without finding a set attribute.
		return (foundNotNullAttr);
	}




}
