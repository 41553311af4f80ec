/*
 * Compares LPAR model objects for the comparison framework: it decides whether two LPARs describe
 * the same thing, and it records attribute differences between them. Each instance wraps one LPAR,
 * and equals and hashCode are based on that object's GUID. similarObject works through an ordered
 * list of identifying rule groups and returns true at the first group whose attributes all match
 * on both sides. compareObject lets the superclass compare the inherited attributes first, then
 * adds the LPAR's own LPARID difference to the same result. A pair map shared across the calls
 * lets it skip pairs that are already recorded there.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LPARCompare extends	ZSeriesComputerSystemCompare {

	/**
	 * Shared by all instances: similarObject logs each attribute it checks and each value it reads
	 * at debug level, and every caught failure at error level.
	 */
	private static Logger logger = LogFactory.getLogger(LPARCompare.class);
	
	/**
	 * The wrapped LPAR stays null until the one-argument constructor or setOriginalObject supplies
	 * it, and every comparison method in this class reads it through getOriginalObject.
	 */
	private LPAR originalObject = null;
	
	
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not an LPAR, so only
		// LPARs (or null, which passes the cast) can be stored.
		this.originalObject = (LPAR)mo;
	}
	
	public ModelObject getOriginalObject() {
		// Returned as a plain ModelObject, so callers cast it back to LPAR, as similarObject and
		// the attribute checks do.
		return this.originalObject;
	}
	

	
	/**
	 * Constructors
	 */
	
	public LPARCompare(LPAR o) {
		// Stores the given LPAR as it is; a null argument leaves the wrapper in the same state as
		// the no-argument constructor.
		this.originalObject = o;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must follow. Until then equals answers
	 * false and similarObject fails every rule.
	 */
	public LPARCompare() {
	}
	
	
	/**
	 * equals() implementation for Interfaces
	 */
	public boolean equals(Object o) {
		// Equality is by GUID alone: any ICompare whose original object has the same GUID counts
		// as equal, whatever its concrete class.
		try {
			// A non-ICompare argument throws ClassCastException here. A null argument passes the
			// cast and then fails on the next call, so both cases end in false.
			ICompare thatObj = (ICompare) o;
			// now check the GUIDS
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			// Also reached when either side has no original object or this side's GUID is null, so
			// such a wrapper never equals anything, not even itself.
			return false;
		}
	}

	
	/**
	 * Hashes the same GUID that equals compares, so two wrappers that are equal always get the
	 * same hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		}
		catch (Exception e) {
			// Without an original object or GUID the superclass hash is used. Such objects are
			// unequal to everything, so the pairing with equals still holds.
			return super.hashCode();
		}
	}
	
	/**
	 * for utility
	 */
	public String toString() {
		try {
			// Used in debug messages, such as the already-compared notice in compareObject. It
			// falls back to the superclass text when the original object is missing.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	
	/**
	 * - Checks whether the two objects can be considered to be same: This is not just identity
	 * or equality. Two objects can be same if they satisfy some criteria and not barely if they
	 * are the same GUID
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null partner is never similar. A partner whose original object is not an LPAR also
		// ends as false, because every cast below throws and each check then counts as a mismatch.
		if (obj == null)
			return false;
		
		//logging
		try {
			// This is only for the log line. A missing original object is logged and checking
			// continues, where the same fault makes every rule fail.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar holds the outcome of one rule group. Attribute checks run only while it is
		// still false, so the first failing attribute skips the rest of its group. Each group ends
		// at a checkpoint that returns true if the flag stayed false, and otherwise resets it for
		// the next group.
		boolean notSimilar = false;
		// Group one: MIFId together with hostSystem.
		logger.debug("attribute name: MIFId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasMIFId())) {
					// Values are kept as Object, so the comparison below uses the runtime type's
					// equals.
					left = ((LPAR)this.getOriginalObject()).getMIFId();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasMIFId())) {
					right = ((LPAR)obj.getOriginalObject()).getMIFId();
					logger.debug("right=" + right);
				}
				// An attribute matches only when both sides have it and the values are equal. An
				// attribute that is absent or null on either side counts as a mismatch, so two
				// LPARs that both lack MIFId do not match on it.
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasHostSystem())) {
					left = ((LPAR)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasHostSystem())) {
					right = ((LPAR)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					// Host systems are compared by wrapping each one in ComputerSystemCompare and
					// asking for similarity rather than equality. left and right serve only as the
					// presence test; the host systems are fetched again for the wrappers.
					if (!(new ComputerSystemCompare(
						((LPAR)this.getOriginalObject()).getHostSystem())).similarObject(
							(new ComputerSystemCompare(((LPAR)obj.getOriginalObject()).getHostSystem())) ) ) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception, such as a failed cast, turns this attribute into a mismatch
				// instead of aborting the whole similarity check.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Checkpoint for group one: a matching MIFId and similar host systems are enough to return
		// true.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group two: hostSystem again, now paired with LPARName. Example: MIFId differs, the hosts
		// are similar and both names are equal. Group one fails at MIFId, the flag is reset, and
		// this group returns true.
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasHostSystem())) {
					left = ((LPAR)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasHostSystem())) {
					right = ((LPAR)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!(new ComputerSystemCompare(
						((LPAR)this.getOriginalObject()).getHostSystem())).similarObject(
							(new ComputerSystemCompare(((LPAR)obj.getOriginalObject()).getHostSystem())) ) ) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: LPARName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasLPARName())) {
					left = ((LPAR)this.getOriginalObject()).getLPARName();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasLPARName())) {
					right = ((LPAR)obj.getOriginalObject()).getLPARName();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Checkpoint for group two; on failure the flag is reset so the next group starts from a
		// clean result.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group three: a matching signature alone identifies the LPAR.
		logger.debug("attribute name: signature");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasSignature())) {
					left = ((LPAR)this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasSignature())) {
					right = ((LPAR)obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group four begins with a VMID test whose sense is inverted. Any VMID on either side
		// fails the group, so model, serialNumber and manufacturer are weighed only for LPARs
		// without one. LPARs that do have VMIDs are left to the later groups that require equal
		// VMIDs.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasVMID())) {
					left = ((LPAR)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasVMID())) {
					right = ((LPAR)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// this rule only matches when neither side has a VMID
				if ((left != null || right != null)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The three hardware attributes that follow use the usual rule: present on both sides and
		// equal.
		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasModel())) {
					left = ((LPAR)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasModel())) {
					right = ((LPAR)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasSerialNumber())) {
					left = ((LPAR)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasSerialNumber())) {
					right = ((LPAR)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasManufacturer())) {
					left = ((LPAR)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasManufacturer())) {
					right = ((LPAR)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Checkpoint for group four. Example: two LPARs without a VMID whose model, serialNumber
		// and manufacturer all match are similar even if nothing else is set.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group five: systemBoardUUID alone.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasSystemBoardUUID())) {
					left = ((LPAR)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasSystemBoardUUID())) {
					right = ((LPAR)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group six: primaryMACAddress alone.
		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasPrimaryMACAddress())) {
					left = ((LPAR)this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasPrimaryMACAddress())) {
					right = ((LPAR)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group seven: equal VMIDs on both sides together with similar host systems, again judged
		// through ComputerSystemCompare.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasVMID())) {
					left = ((LPAR)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasVMID())) {
					right = ((LPAR)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasHostSystem())) {
					left = ((LPAR)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasHostSystem())) {
					right = ((LPAR)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!(new ComputerSystemCompare(
						((LPAR)this.getOriginalObject()).getHostSystem())).similarObject(
							(new ComputerSystemCompare(((LPAR)obj.getOriginalObject()).getHostSystem())) ) ) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group eight: managedSystemName alone.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasManagedSystemName())) {
					left = ((LPAR)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasManagedSystemName())) {
					right = ((LPAR)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// Group nine repeats the hardware identity of group four, but here both VMIDs must be
		// present and equal instead of absent.
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasManufacturer())) {
					left = ((LPAR)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasManufacturer())) {
					right = ((LPAR)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasVMID())) {
					left = ((LPAR)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasVMID())) {
					right = ((LPAR)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasSerialNumber())) {
					left = ((LPAR)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasSerialNumber())) {
					right = ((LPAR)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasModel())) {
					left = ((LPAR)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasModel())) {
					right = ((LPAR)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Checkpoint for group nine; an LPAR with a VMID but different hardware values falls
		// through to the single-identifier groups below.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		// The remaining groups each match on one identifier in turn: UUID, ZEnterpriseUUID,
		// awsInstanceId and then openId.
		logger.debug("attribute name: UUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasUUID())) {
					left = ((LPAR)this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasUUID())) {
					right = ((LPAR)obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasZEnterpriseUUID())) {
					left = ((LPAR)this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasZEnterpriseUUID())) {
					right = ((LPAR)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasAwsInstanceId())) {
					left = ((LPAR)this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasAwsInstanceId())) {
					right = ((LPAR)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Left
				if ((((LPAR)this.getOriginalObject()).hasOpenId())) {
					left = ((LPAR)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				// Right
				if ((((LPAR)obj.getOriginalObject()).hasOpenId())) {
					right = ((LPAR)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;	// reset
		}
		
		// No rule group matched, so the two LPARs are treated as different objects.
		return false;
	}
	
	
	/**
	 * Compares the attribute inside this class
	 */
	
	void compareAttribute_LPARID(LPARCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Adds a nested PrimitiveCompareResults under the key LPARID to results only when the
		// values differ: one side present and the other absent, or both present and unequal. Equal
		// values, or absence on both sides, add nothing.
		try {
			Object left = null;
			Object right = null;
			// Left
			if ((((LPAR)this.getOriginalObject()).hasLPARID())) {
				left = ((LPAR)this.getOriginalObject()).getLPARID();
				logger.debug("left=" + left);
			}
			// Right
			if ((((LPAR)obj.getOriginalObject()).hasLPARID())) {
				right = ((LPAR)obj.getOriginalObject()).getLPARID();
				logger.debug("right=" + right);
			}
			
			if ( (left != null) || (right != null) ) {		// either of them is not null, do the compare
				// Example: the right LPAR has a value and the left has none, so the pair (null,
				// right) is recorded. The mirrored branch records (left, null).
				if (left == null) {
					// do null compare
					PrimitiveCompareResults nestedResults	= new PrimitiveCompareResults(null, right);
					results.addNestedResults("LPARID", nestedResults);
				}
				else if (right == null) {
					// do null compare
					PrimitiveCompareResults nestedResults	= new PrimitiveCompareResults(left, null);
					results.addNestedResults("LPARID", nestedResults);
				}
				else if (! left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.LPARCompare - Diff = LPARID");
					PrimitiveCompareResults nestedResults	= new PrimitiveCompareResults(left, right);
					results.addNestedResults("LPARID", nestedResults);
				}
			}
		}
		catch (Exception e) {
			// A failure, such as a missing original object, is logged and leaves results without
			// an LPARID entry; the caller still receives the rest of the comparison.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares two objects: this and arg: This object is the ObjectCompareResults object representing the
	 * result of this comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// The idea is not to compare these objects again
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		// A fresh map means no pair counts as compared at the top level. The four-argument
		// overload then passes this map on to the superclass comparison.
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Compares the inherited attributes through the superclass, then the LPAR-specific LPARID, and
	 * collects everything in one ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Finding the derived model interface
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The model interface names are resolved only for the debug message that follows.
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
				thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
				thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already present in refMap gets a new result holding just the two objects instead
		// of a second full comparison. This method only reads the map here and does not add the
		// pair itself.
		if (refMap.get(this, o) != null) {
			// this and o have been compared before
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// Force population of objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Now compare attributes inside the current class
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		LPARCompare obj;
		try {
			// If o is another ICompare implementation the cast fails, and only the inherited
			// differences are returned.
			obj = (LPARCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		compareAttribute_LPARID(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * hasNotNullAttr - check if this object has any attribute which is not "null". The objects with all null attributes can be ignored
	 * @param includeDynamic
	 * @param includeDeep
	 * @return true/false
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Only LPARID is inspected, so the answer is true exactly when this LPAR has an LPARID
		// that is not null; inherited attributes do not affect it.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (LPAR)this.getOriginalObject());
		
		try {
			if ((((LPAR)this.getOriginalObject()).hasLPARID())) {
				logger.trace("LPARID=" + ((LPAR)this.getOriginalObject()).getLPARID());
				if (!(((LPAR)this.getOriginalObject()).getLPARID() == null)) {
					foundNotNullAttr = true;
					logger.trace("LPARID is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			// A failure while reading LPARID is logged, and the method then answers false.
			logger.error(e.toString(), e);
		}

		
		return foundNotNullAttr;
	}	

}
