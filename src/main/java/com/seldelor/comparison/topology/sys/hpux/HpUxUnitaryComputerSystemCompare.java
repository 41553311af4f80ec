/*
 * Decides whether two HP-UX unitary computer system records describe the same machine, and
 * compares them attribute by attribute. The work goes through the original model object that the
 * comparer wraps, which is set by a constructor or by setOriginalObject. similarObject tries a
 * fixed series of identifier rules and returns true on the first one that matches. equals,
 * hashCode and toString all key on the wrapped object's GUID. compareObject passes a pair-tracking
 * map through, so that mutual references are not compared again, and hands the real comparison to
 * the superclass.
 */
package com.seldelor.comparison.topology.sys.hpux;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparer bound to a single HpUxUnitaryComputerSystem. The object is the left side of every
 * comparison, and the ICompare argument supplies the right side.
 */
public class HpUxUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare{

	private static Logger logger = LogFactory.getLogger(HpUxUnitaryComputerSystemCompare.class);
	/**
	 * Only per-instance state. It stays null after the no-arg constructor until setOriginalObject
	 * is called. While it is null, equals returns false, hashCode falls back to identity and
	 * similarObject returns false.
	 */
	private com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem originalObject = null;

	/**
	 * A null argument is accepted here. Its failures appear later, as caught exceptions in the
	 * other methods.
	 */
	public HpUxUnitaryComputerSystemCompare(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Used when the object is supplied afterwards through setOriginalObject.
	 */
	public HpUxUnitaryComputerSystemCompare() {
	}
	
	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// Narrowing cast: any ModelObject that is not an HpUxUnitaryComputerSystem throws
		// ClassCastException here, while null is stored as is.
		this.originalObject = (com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem) mo;
	}
	
	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Identity is the GUID of the wrapped objects, not the comparer itself, so comparers of
		// different classes wrapping the same GUID count as equal. A non-ICompare argument, a null
		// original object or a null GUID throws inside the try and yields false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Uses the same GUID as equals so equal comparers hash alike. Without a wrapped object or
		// GUID it falls back to Object's identity hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
		}
		return super.hashCode();
	}
	
	@Override
	public String toString() {
		try {
			// For example "…HpUxUnitaryComputerSystemCompare of guid:<guid>". If the original
			// object is null, the NullPointerException is caught and Object's default form is used
			// instead.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception e) {
		}
		return super.toString();
	}
	
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected up front. Every later group catches exceptions, so this is
		// the only early exit that skips all the rules.
		if(obj == null) return false;
		try {
			// Logging failures, for example a null original on either side, are only recorded, and
			// the matching rules still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// True means the current rule has failed. Each rule is a run of attribute checks that
		// share this flag, so once one check sets it, the rest of that rule is skipped.
		boolean notSimilar = false;
		logger.debug("attribute name: signature");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Rule 1: signature alone. Both sides must have one and the two must be equal. A
				// value missing on either side fails the rule.
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasSignature()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				// A ClassCastException, when the other object is not an HpUxUnitaryComputerSystem,
				// or any getter failure fails only this rule, and the next rule is still tried.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The first rule that passes decides the result. Otherwise the flag is cleared so the next
		// rule starts clean.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 2 opens with an inverted check: it passes only if neither side has a VMID. Then
		// model, serialNumber and manufacturer must all be present and equal.
		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// Unlike the other checks, this one fails as soon as either side has any VMID
				// value, equal or not. So two VMs with identical VMIDs never match under rule 2.
				if (left != null || right != null) {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: model");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: manufacturer");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: neither side has a signature or a VMID, and both have model M, serial S and
		// manufacturer X. Rule 1 fails, the VMID check passes, the three equal checks pass, and
		// true is returned here.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 3: system board UUID present on both sides and equal.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 4: primary MAC address present on both sides and equal.
		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 5: VMID present and equal on both sides, and the host systems must be similar by
		// the check below.
		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: hostSystem");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasHostSystem()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// The host systems are not compared with equals. Each is wrapped in a
					// ComputerSystemCompare, and that comparer's own similarObject rules are
					// applied, so this rule recurses into host identity. The getters are called
					// again rather than reusing left and right.
					if ( ! new ComputerSystemCompare(((HpUxUnitaryComputerSystem) this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 6: managed system name present on both sides and equal.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 7: VMID, manufacturer, serialNumber and model must all be present and equal. Unlike
		// rule 2, this covers virtual machines with matching VMIDs.
		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: manufacturer");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: model");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Rule 7 succeeds only if all four of its checks left the flag clear.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rules 8 to 11 each use a single identifier: UUID here, then ZEnterpriseUUID,
		// awsInstanceId and openId, each needing both sides present and equal.
		logger.debug("attribute name: UUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasUUID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasUUID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 9: ZEnterpriseUUID, same single-attribute form as rule 8.
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasZEnterpriseUUID()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 10: awsInstanceId, same single-attribute form.
		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasAwsInstanceId()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 11: openId, the last rule tried.
		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((HpUxUnitaryComputerSystem) this.getOriginalObject()).hasOpenId()) {
					left = ((HpUxUnitaryComputerSystem) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HpUxUnitaryComputerSystem) obj.getOriginalObject()).hasOpenId()) {
					right = ((HpUxUnitaryComputerSystem) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if ( ! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Reached only when all eleven rules failed, including when every rule threw.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A top-level call starts with an empty pair map, so no pair counts as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// o is dereferenced outside any try, so a null argument throws NullPointerException rather
		// than returning a result.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Class names come from the model interface each object implements, not from its runtime
		// class. They are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


		try {


			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// A recorded (this, o) pair short-circuits to a results object built from the two
		// originals without comparing them. This method only reads refMap, so any entries come
		// from the superclass or callers.
		if(refMap.get(this, o) != null) {
			//To avoid recursive loop
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The other comparer is not cast here, so an ICompare of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called on both objects for their effect alone, before the superclass comparison, and the
		// return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass performs the attribute comparison, and its results are returned
		// unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			HpUxUnitaryComputerSystemCompare obj = (HpUxUnitaryComputerSystemCompare) o;

		} catch(Exception ex) {
		}

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The result is always false, whatever includeDynamic and includeDeep are. The only other
		// effect is the trace line showing the wrapped object.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HpUxUnitaryComputerSystem) this.getOriginalObject());
		return foundNotNullAttr;
	}
}
