package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.VirtualComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SunSPARCVirtualComputerSystemCompare extends VirtualComputerSystemCompare {
	private static Logger logger = LogFactory.getLogger(SunSPARCVirtualComputerSystemCompare.class);
	private SunSPARCVirtualComputerSystem originalObject = null;


	/**
	 * The original object may be left null here and set later through setOriginalObject. equals,
	 * hashCode and toString tolerate null, but similarObject and compareObject need it set.
	 */
	public SunSPARCVirtualComputerSystemCompare(SunSPARCVirtualComputerSystem originalObject) {
		super();
		this.originalObject = originalObject;
	}

	
	public SunSPARCVirtualComputerSystemCompare() {
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SunSPARCVirtualComputerSystem)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false; 
		}
	}
	
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		// Falls back to the default form when the original object or its guid is missing.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides if two objects are likely to be the same by checking groups of attributes in turn;
	 * the first group whose attributes all match makes the objects similar.
	 * A missing value on either side counts as a difference.<br>
	 * 
	 * For a complete comparison use the compareObject API instead.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		// A null argument is never similar. A non-null argument is cast to
		// SunSPARCVirtualComputerSystem in every block.
		if (obj == null)
			return false;
		try {
			// The debug line is wrapped on its own, so a null original object or guid only logs an
			// error here and does not stop the comparison.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Groups are tried in order, and the first group whose attributes all match returns true.
		// Moving a group earlier changes which attributes decide a match.
		boolean notSimilar = false;
		
		/***********************************************************
		 * simpleComparison 
		 * for attribute name: signature
		 */
		notSimilar = false;
		logger.debug("attribute name: signature");
		// Each do/while(false) runs once; its break skips the block when an earlier block of the
		// same group has already failed.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasSignature()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getSignature();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasSignature()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getSignature();
				logger.debug("right=" + right);
			}

			// A value missing on either side makes this group fail. Two objects that both lack the
			// signature are not similar by it.
			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		// signature alone is enough. When both sides have it and it is equal, the remaining groups
		// are not checked.
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: model
		 */
		notSimilar = false;
		logger.debug("attribute name: model");
		// notSimilar is reset only here, so the model, manufacturer, VMID and serialNumber blocks
		// form one group. The first failing block makes every later block in it break out at once,
		// and the group only returns true after serialNumber.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasModel()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasModel()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		
		/***********************************************************
		 * simpleComparison 
		 * for attribute name: manufacturer
		 */
		logger.debug("attribute name: manufacturer");
		do {
			// This block has no reset of notSimilar. A model mismatch carries into it, and it is
			// skipped.
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasManufacturer()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: VMID
		 */
		logger.debug("attribute name: VMID");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right=" + right);
			}

			// In this group VMID counts as matching only when neither side has one. A VMID on
			// either side, even an equal one, breaks the model, manufacturer and serialNumber
			// group.
			if (left != null || right != null) {
				/* this group only matches when neither side has a VMID */ 
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);


		/***********************************************************
		 * simpleComparison 
		 * for attribute name: serialNumber
		 */
		logger.debug("attribute name: serialNumber");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: systemBoardUUID
		 */
		notSimilar = false;
		logger.debug("attribute name: systemBoardUUID");
		// systemBoardUUID is a group on its own; equal non-null values on both sides are enough.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasSystemBoardUUID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: primaryMACAddress
		 */
		notSimilar = false;
		logger.debug("attribute name: primaryMACAddress");
		// primaryMACAddress is a group on its own; equal non-null values on both sides are enough.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: hostSystem
		 */
		notSimilar = false;
		logger.debug("attribute name: hostSystem");
		// hostSystem and the VMID block that follows form one group. Both must hold before the
		// check after VMID returns true.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasHostSystem()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getHostSystem();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* compare the host systems by their own similarity check */
				ComputerSystemCompare leftComp = new ComputerSystemCompare(((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getHostSystem());
				ComputerSystemCompare rightComp = new ComputerSystemCompare(((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getHostSystem());
				boolean atEq = leftComp.similarObject(rightComp);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: VMID
		 */
		logger.debug("attribute name: VMID");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right=" + right);
			}

			// Unlike the earlier VMID block, here both sides must have a VMID and the values must
			// be equal.
			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: managedSystemName
		 */
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		// managedSystemName is a group on its own; equal non-null values on both sides are enough.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: manufacturer
		 */
		notSimilar = false;
		logger.debug("attribute name: manufacturer");
		// notSimilar is reset only here, so manufacturer, VMID, model and serialNumber form one
		// group. All four must be present and equal on both sides before the check after
		// serialNumber returns true.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasManufacturer()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: VMID
		 */
		logger.debug("attribute name: VMID");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: model
		 */
		logger.debug("attribute name: model");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasModel()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasModel()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: serialNumber
		 */
		logger.debug("attribute name: serialNumber");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: UUID
		 */
		notSimilar = false;
		logger.debug("attribute name: UUID");
		// The UUID, ZEnterpriseUUID, awsInstanceId and openId groups each stand alone. Each needs
		// equal non-null values on both sides.
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasUUID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getUUID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasUUID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getUUID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: ZEnterpriseUUID
		 */
		notSimilar = false;
		logger.debug("attribute name: ZEnterpriseUUID");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: awsInstanceId
		 */
		notSimilar = false;
		logger.debug("attribute name: awsInstanceId");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getAwsInstanceId();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		/***********************************************************
		 * simpleComparison 
		 * for attribute name: openId
		 */
		notSimilar = false;
		logger.debug("attribute name: openId");
		do {
			if (notSimilar) break;
		
		try {
			Object left = null, right = null;
			// see if this has attr
			if (((SunSPARCVirtualComputerSystem)this.getOriginalObject()).hasOpenId()) {
				left = ((SunSPARCVirtualComputerSystem)this.getOriginalObject()).getOpenId();
				logger.debug("left=" + left);
			}
			// see if other has attr
			if (((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).hasOpenId()) {
				right = ((SunSPARCVirtualComputerSystem)obj.getOriginalObject()).getOpenId();
				logger.debug("right=" + right);
			}

			if (left != null && right != null) {
				/** the non-null checks are done; make the compare here */
				/* from now on the values are non-null */
				/* do a simple compare by equals */
				boolean atEq = left.equals(right);
				if (!atEq) { notSimilar = true; }
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		} while (false);
		if (!notSimilar)// this means similar after do
			return true;

		// Reached only when every group failed.
		return false;
	}
	

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh refMap, so each top-level comparison has its own record of visited pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The introspected interface names are used only in the debug line. They are read before
		// the try, so a failure here is not caught.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName 
					+ " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// refMap records pairs already being compared, so cycles through related objects end here.
		// A repeated pair returns a result holding only the two original objects.
		if (refMap.get(this, o) != null) {
			/* this object has been compared, just return the original object */
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare gets this result, not only a
			// SunSPARCVirtualComputerSystemCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Both objects load all attributes before the superclass comparison, and only after the
		// refMap check, so repeated pairs skip the load.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			SunSPARCVirtualComputerSystemCompare obj = (SunSPARCVirtualComputerSystemCompare)o;
			
		} catch (Exception ex) {
			
		}
		
		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// The cast requires the original object to be a SunSPARCVirtualComputerSystem; a null
		// original object passes the cast.
		SunSPARCVirtualComputerSystem virtualcomputersystem = (SunSPARCVirtualComputerSystem)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + virtualcomputersystem);
		
		// foundNotNullAttr is never set after its declaration, so this always returns false.
		return foundNotNullAttr;
	}

}
