/*
 * Decides whether two wrapped DataPower objects describe the same appliance, and records how their
 * attributes differ. similarObject tries a fixed sequence of identifier rules and stops at the
 * first one that matches. compareObject lets the superclass compare the inherited attributes, then
 * adds the licensedFeatures difference itself. A TwoDimensionalMap of pairs already compared makes
 * a repeated pair return a fresh result with no attribute entries added. Each instance wraps one
 * DataPower in originalObject, and equality, hashing and toString all depend on that object's
 * GUID.
 */
package com.seldelor.comparison.topology.sys.appliance;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.appliance.DataPower;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataPowerCompare extends ApplianceCompare {

	private static Logger logger = LogFactory.getLogger(DataPowerCompare.class);

	/**
	 * The wrapped object, null after the no-argument constructor until setOriginalObject is
	 * called. Because getOriginalObject is overridden to return this field, superclass code that
	 * calls getOriginalObject on this instance sees it too.
	 */
	private DataPower originalObject = null;

	public DataPowerCompare(DataPower originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Until setOriginalObject is called, equals returns false,
	 * hashCode uses the superclass value, and similarObject fails every rule through its exception
	 * paths.
	 */
	public DataPowerCompare() {

	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a DataPower, and the
	 * field then keeps its old value. A null argument passes the cast and clears the field.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DataPower)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects have equal GUIDs. The argument only
	 * needs to be an ICompare, so a wrapper of another compare class with the same GUID also
	 * counts as equal. A null or non-ICompare argument, or a missing wrapped object or null GUID
	 * on this side, throws inside the try and yields false.
	 */
	@Override
	public boolean equals(Object o) {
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
	 * Hashes the GUID so the result agrees with equals. When the wrapped object is missing or its
	 * GUID is null, it falls back to the superclass hashCode.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the superclass form only when the wrapped object is missing; a null GUID just
	 * prints as null.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" +
					getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries the naming rules in order, returns true at the first rule whose checks all pass, and
	 * returns false if none does. The rules are: signature; no VMID on either side plus
	 * manufacturer, model and serialNumber; systemBoardUUID; primaryMACAddress; VMID plus a
	 * similar hostSystem; managedSystemName; VMID plus manufacturer, model and serialNumber; UUID;
	 * ZEnterpriseUUID; awsInstanceId; openId.
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		// A null argument is never similar. A non-DataPower argument makes each cast throw, and
		// each check logs that exception and counts it as a mismatch, so it is not similar.
		if (obj == null) return false;

		// Logging only. A failure here, such as a null wrapped object on either side, is logged
		// and does not stop the checks.
		try {	
			logger.debug("similarObject called for : " + 
					getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The first failed check of a rule sets this flag, and the rule's later checks then skip.
		// The flag is reset to false after each failed rule so the next rule starts clean.
		boolean notSimilar = false;

		// Each group of attributes below is one naming rule; the objects are
		// similar as soon as all attributes of one group match.

		logger.debug("attribute name: signature");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has-check comes first, so a value the object does not carry stays null and
				// fails the test below.
				if ( ((DataPower) getOriginalObject()).hasSignature() )
				{
					left = ((DataPower) getOriginalObject()).getSignature();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasSignature() )
				{
					right = ((DataPower) obj.getOriginalObject()).getSignature();
					logger.debug ("right="+right);
				}
				// Both values must be present and equal. A value missing on either side, or on
				// both, fails the rule, so two appliances that both lack a signature are not
				// matched by it.
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// A cast or access failure counts as a mismatch for this rule only, since the flag
				// is reset before the next rule.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		// Example: equal signatures on both sides leave the flag false, so the method returns true
		// here without looking at any other attribute.
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasVMID() )
				{
					left = ((DataPower) getOriginalObject()).getVMID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasVMID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getVMID();
					logger.debug ("right="+right);
				}
				// this rule only applies when neither side has a VMID
				if ( left != null || right != null) 
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: manufacturer");
		// This point is reached with the flag false only when the VMID check passed. Each later
		// check in the rule is skipped once one fails; for example, differing models leave
		// serialNumber unchecked.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasManufacturer() )
				{
					left = ((DataPower) getOriginalObject()).getManufacturer();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasManufacturer() )
				{
					right = ((DataPower) obj.getOriginalObject()).getManufacturer();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasModel() )
				{
					left = ((DataPower) getOriginalObject()).getModel();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasModel() )
				{
					right = ((DataPower) obj.getOriginalObject()).getModel();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasSerialNumber() )
				{
					left = ((DataPower) getOriginalObject()).getSerialNumber();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasSerialNumber() )
				{
					right = ((DataPower) obj.getOriginalObject()).getSerialNumber();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		// Example: no VMID on either side, same manufacturer and model, but different serial
		// numbers. The flag is true, so it is cleared and the systemBoardUUID rule is tried next.
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: systemBoardUUID");
		// A single-attribute rule: equal systemBoardUUID values on both sides are enough on their
		// own.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasSystemBoardUUID() )
				{
					left = ((DataPower) getOriginalObject()).getSystemBoardUUID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasSystemBoardUUID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasPrimaryMACAddress() )
				{
					left = ((DataPower) getOriginalObject()).getPrimaryMACAddress();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasPrimaryMACAddress() )
				{
					right = ((DataPower) obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: VMID");
		// Here VMID must be present and equal on both sides, the opposite of the earlier VMID
		// check. This rule pairs it with the host system below.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasVMID() )
				{
					left = ((DataPower) getOriginalObject()).getVMID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasVMID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getVMID();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasHostSystem() )
				{
					left = ((DataPower) getOriginalObject()).getHostSystem();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasHostSystem() )
				{
					right = ((DataPower) obj.getOriginalObject()).getHostSystem();
					logger.debug ("right="+right);
				}
				// The host systems are matched with ComputerSystemCompare.similarObject rather
				// than equals, so two host objects that satisfy that class's own naming rules
				// count as the same host. getHostSystem is read again on each side to build the
				// two wrappers.
				if ( left != null && right != null) {
					ComputerSystemCompare computerSystemC = 
							new ComputerSystemCompare(((DataPower) getOriginalObject()).getHostSystem());
					if ( ! computerSystemC.similarObject(new ComputerSystemCompare(
							((DataPower) obj.getOriginalObject()).getHostSystem())) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		// Matches only when both sides have the same VMID and similar host systems.
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasManagedSystemName() )
				{
					left = ((DataPower) getOriginalObject()).getManagedSystemName();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasManagedSystemName() )
				{
					right = ((DataPower) obj.getOriginalObject()).getManagedSystemName();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: VMID");
		// Third VMID rule: VMID present and equal, followed by the same manufacturer, model and
		// serialNumber checks as the second rule. It differs from that rule only by requiring a
		// VMID instead of forbidding one.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasVMID() )
				{
					left = ((DataPower) getOriginalObject()).getVMID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasVMID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getVMID();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasManufacturer() )
				{
					left = ((DataPower) getOriginalObject()).getManufacturer();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasManufacturer() )
				{
					right = ((DataPower) obj.getOriginalObject()).getManufacturer();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasModel() )
				{
					left = ((DataPower) getOriginalObject()).getModel();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasModel() )
				{
					right = ((DataPower) obj.getOriginalObject()).getModel();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasSerialNumber() )
				{
					left = ((DataPower) getOriginalObject()).getSerialNumber();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasSerialNumber() )
				{
					right = ((DataPower) obj.getOriginalObject()).getSerialNumber();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		// Example: equal VMIDs plus equal manufacturer, model and serial number end here with
		// true, even if the host systems above did not match.
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: UUID");
		// The remaining rules each need only one identifier, present and equal on both sides.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasUUID() )
				{
					left = ((DataPower) getOriginalObject()).getUUID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasUUID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getUUID();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasZEnterpriseUUID() )
				{
					left = ((DataPower) getOriginalObject()).getZEnterpriseUUID();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasZEnterpriseUUID() )
				{
					right = ((DataPower) obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasAwsInstanceId() )
				{
					left = ((DataPower) getOriginalObject()).getAwsInstanceId();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasAwsInstanceId() )
				{
					right = ((DataPower) obj.getOriginalObject()).getAwsInstanceId();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		if ( ! notSimilar ) return true;
		notSimilar = false;

		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((DataPower) getOriginalObject()).hasOpenId() )
				{
					left = ((DataPower) getOriginalObject()).getOpenId();
					logger.debug ("left="+left);
				}
				if ( ((DataPower) obj.getOriginalObject()).hasOpenId() )
				{
					right = ((DataPower) obj.getOriginalObject()).getOpenId();
					logger.debug ("right="+right);
				}
				if ( left != null && right != null) {
					if ( ! left.equals(right) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar="+notSimilar);
		}
		// No reset follows the last rule, because falling through means every rule failed.
		if ( ! notSimilar ) return true;

		// Example: two appliances that share only a primaryMACAddress never get here, since they
		// return true at the fourth rule.
		return false;
	}

	/**
	 * Adds a licensedFeatures entry to results only when the two sides differ. A value on one side
	 * only gives a (value, null) or (null, value) pair, and two unequal values give (left, right).
	 * Equal values, or values absent on both sides, add nothing. Example: left holds L and right
	 * is absent, giving an entry with left L and right null.
	 */
	void compareAttribute_licensedFeatures(DataPowerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			// Presence comes from hasLicensedFeatures. A value reported as present but null stays
			// null and is treated as absent.
			if ( ((DataPower) getOriginalObject()).hasLicensedFeatures() )
			{
				left = ((DataPower) getOriginalObject()).getLicensedFeatures();
				logger.debug ("left="+left);
			}
			if ( ((DataPower) obj.getOriginalObject()).hasLicensedFeatures() )
			{
				right = ((DataPower) obj.getOriginalObject()).getLicensedFeatures();
				logger.debug ("right="+right);
			}
			if ( left != null || right != null ) {
				if ( left == null )
					results.addNestedResults("licensedFeatures",
							new PrimitiveCompareResults(null, right));
				else if ( right == null )
					results.addNestedResults("licensedFeatures",
							new PrimitiveCompareResults(left, null));
				else if ( !left.equals(right) ) {
					logger.debug(
							"com.seldelor.comparison.topology.sys.appliance.DataPowerCompare - Diff = licensedFeatures");
					results.addNestedResults("licensedFeatures",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			// Any exception, such as obj wrapping a null object, is logged and not rethrown, so
			// the caller still gets the superclass results.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a fresh pair map, so a top-level comparison remembers no pairs from earlier calls.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {

		// These lines sit outside any try, so an exception here, such as from a null o, reaches
		// the caller.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface
				(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface
				(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() + "  and that object " +
					rightActualClassName +
					" of guid " +
					thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This lookup runs before getAllAttributes and the superclass comparison, so a repeated
		// pair does no attribute work.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this +
					" and o " + o +
					" have been compared already");
			// o is not cast here, so an argument of any compare type gets this result. A pair already
			// in the map has passed the same path before.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject()
					);
		}

		// The returned values are discarded, so only what these calls do to the two objects
		// matters; they run before any attribute is compared.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results with the inherited attribute differences. It receives the
		// same refMap, so its nested comparisons use the same record of compared pairs.
		ObjectCompareResults results = 
				super.compareObject(o,  includeDynamic, includeDeep, refMap);

		// When o is not a DataPowerCompare, the cast fails and only the superclass differences are
		// returned, without licensedFeatures.
		DataPowerCompare obj;
		try {
			obj = (DataPowerCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// The flags and refMap are passed through. licensedFeatures is the only attribute this
		// class adds to the superclass results.
		compareAttribute_licensedFeatures(obj,
				results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether licensedFeatures, the one attribute this class checks, is present and
	 * non-null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+
				(DataPower)getOriginalObject());
		// A null wrapped object makes the has-check throw; the exception is logged and false is
		// returned.
		try {
			if ( ! ((DataPower)getOriginalObject()).hasLicensedFeatures() ) 
				return foundNotNullAttr;
			logger.trace("licensedFeatures="+
					((DataPower)getOriginalObject()).getLicensedFeatures());
			// A value reported as present but null is treated as absent and gives false.
			if ( ((DataPower)getOriginalObject()).getLicensedFeatures() == null )
				return foundNotNullAttr;
			foundNotNullAttr = true;
			logger.trace("licensedFeatures is not null");
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
