/*
 * Wraps an IPSOUnitaryComputerSystem model object so it can be matched and diffed against another
 * ICompare wrapper. equals, hashCode and toString key on the wrapped object's guid. similarObject
 * walks an ordered list of identifying-attribute rules and returns true at the first rule whose
 * attributes match on both sides, or false if none does. compareObject hands the attribute diff to
 * UnitaryComputerSystemCompare and uses a TwoDimensionalMap of object pairs to avoid comparing the
 * same pair twice. The wrapped object must be set, through a constructor or setOriginalObject,
 * before the other methods are useful; without it they fall back to logging, false, or Object's
 * defaults.
 */
package com.seldelor.comparison.topology.sys.ipso;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPSOUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare 
{
	/**
	 * Shared by every instance; the similarity steps log each attribute's left and right values at
	 * debug level, so those values appear only when debug logging is enabled.
	 */
	private static Logger logger = LogFactory.getLogger(IPSOUnitaryComputerSystemCompare.class);
	
	/**
	 * Typed to the IPSO model so the similarity rules can call its has/get accessors; it stays
	 * null after the no-argument constructor until setOriginalObject is called.
	 */
	private IPSOUnitaryComputerSystem originalObject = null;
	
	/**
	 * Stores the given model object directly; a null argument behaves like the no-argument
	 * constructor.
	 */
	public IPSOUnitaryComputerSystemCompare(IPSOUnitaryComputerSystem originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped object null. Until setOriginalObject supplies one, equals returns false,
	 * hashCode and toString fall back to Object's versions, and similarObject treats every rule as
	 * a mismatch.
	 */
	public IPSOUnitaryComputerSystemCompare() {
	}

	/**
	 * The cast means a model object of any other type fails here with a ClassCastException instead
	 * of later inside the comparison methods; null is accepted and clears the wrapped object.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (IPSOUnitaryComputerSystem)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper class.
	 * Anything that throws along the way yields false instead of an exception: an argument that is
	 * not an ICompare, a null argument, a null wrapped object, or a null guid on this side.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal wrappers hash alike when used as map or
	 * set keys.
	 */
	@Override
	public int hashCode() {
		try {
			// Objects with the same guid return the same hash code
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			// Reached when there is no wrapped object or its guid is null; the identity hash is
			// used instead.
			return super.hashCode();
		}
	}

	/**
	 * Used in compareObject's already-compared debug message; without a wrapped object it falls
	 * back to Object's class-and-hash form.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tests rule groups in a fixed order and returns true at the first group that passes. Inside a
	 * group the attribute tests are chained, and each runs only while notSimilar is still false. A
	 * test fails when either side lacks the value, the two values differ by equals, or any
	 * exception occurs, including a ClassCastException when the other wrapper does not hold an
	 * IPSOUnitaryComputerSystem. notSimilar is reset between groups, so an earlier failure does
	 * not block later rules.
	 */
	@Override
	public boolean similarObject(ICompare obj) 
	{
		boolean notSimilar = false;

		// A null argument is rejected up front, because every later step dereferences obj.
		if (obj == null) {
		  return false;
		}

		// Only the debug line is guarded here; a failure to read either guid is logged, and the
		// rule tests still run.
		try {
		  logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
		  logger.error(e.toString(), e);
		}

	
		// Rule 1: signatures present on both sides and equal. Example: the left signature is
		// absent and the right is present, so left stays null and the else branch marks the rule
		// failed.
		logger.debug("attribute name: signature");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasSignature()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasSignature()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		// Rule 2 combines serial number, model, the absence of a VMID and manufacturer; all four
		// tests must pass to reach the return below.
		notSimilar = false;
		logger.debug("attribute name: serialNumber");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasSerialNumber()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: model");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasModel()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: VMID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasVMID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
	 
				// Within rule 2, a VMID on either side fails the rule. Unlike the VMID checks in
				// later rules, this rule holds only when neither object has a VMID.
				if(left != null || right != null) {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: manufacturer");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasManufacturer()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Example: both objects report serial S1 with the same model and manufacturer, and neither
		// has a VMID. notSimilar stays false, so the method returns true here without looking at
		// board UUID, MAC address or the later rules.
		if(!notSimilar) {
			return true;
		}
		
		// Rule 3: the system board UUID alone decides the match when both sides carry the same
		// value.
		notSimilar = false;
		logger.debug("attribute name: systemBoardUUID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasSystemBoardUUID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		// Rule 4: the primary MAC address alone, present and equal on both sides.
		logger.debug("attribute name: primaryMACAddress");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		// Rule 5: the host systems must be similar and the VMIDs equal, so two systems on similar
		// hosts still differ unless their VMIDs match.
		logger.debug("attribute name: hostSystem");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasHostSystem()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					// Host systems are compared through ComputerSystemCompare.similarObject rather
					// than equals, so the host type's own identifying rules decide whether the
					// hosts match.
					ComputerSystemCompare c = new ComputerSystemCompare(((IPSOUnitaryComputerSystem)getOriginalObject()).getHostSystem());
					if(!c.similarObject(new ComputerSystemCompare(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem()))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Runs only if the hosts matched; unlike rule 2, both VMIDs must be present here and
		// equal.
		logger.debug("attribute name: VMID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasVMID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		// Rule 6: the managed system name alone.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasManagedSystemName()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		// Rule 7: serial number, manufacturer, model and VMID. It differs from rule 2 by requiring
		// equal VMIDs on both sides rather than no VMID at all.
		notSimilar = false;
		logger.debug("attribute name: serialNumber");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasSerialNumber()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: manufacturer");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasManufacturer()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: model");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasModel()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: VMID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasVMID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		// Rules 8 to 11 each test a single identifier in turn: UUID, then ZEnterpriseUUID,
		// awsInstanceId and openId.
		notSimilar = false;
		logger.debug("attribute name: UUID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasUUID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasUUID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		logger.debug("attribute name: ZEnterpriseUUID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasZEnterpriseUUID()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		logger.debug("attribute name: awsInstanceId");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasAwsInstanceId()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		// Last rule. As elsewhere, a missing openId on either side means no match, not a match on
		// two absent values.
		logger.debug("attribute name: openId");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((IPSOUnitaryComputerSystem)getOriginalObject()).hasOpenId()) {
					left = ((IPSOUnitaryComputerSystem)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
	
				if(((IPSOUnitaryComputerSystem)obj.getOriginalObject()).hasOpenId()) {
					right = ((IPSOUnitaryComputerSystem)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
	 
				if(left != null && right != null) {
					if(!(left.equals(right))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}

		// No rule passed, including the case where every rule failed through an exception, so the
		// two objects are not treated as the same system.
		return (false);
	}

	/**
	 * Entry point for a top-level comparison: a new, empty TwoDimensionalMap means no pair counts
	 * as already compared when it starts.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
			boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The refMap is passed on to the superclass comparison, so nested comparisons share one record
	 * of pairs.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap)
	{	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface lookups run outside the try below, so any exception they raise
		// propagates to the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName 
					+ " of guid " + thisOriginalObject.getGuid()  
					+ "  and that object " + rightActualClassName 
					+ " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already present in refMap gets a fresh ObjectCompareResults built from just the
		// two objects, so the pair's attributes are not compared a second time.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// These calls come after the refMap check, so pairs seen before skip them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The value returned on both paths below is this superclass result; the type check that
		// follows does not change it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			IPSOUnitaryComputerSystemCompare obj = (IPSOUnitaryComputerSystemCompare)o;
		}
		catch(Exception ex) {
			return results;
		}
		
		return results;
	}	
	
	/**
	 * The result is the flag as initialized here; the cast and the trace log are the only other
	 * steps. The cast throws a ClassCastException if the wrapped object is of another type, and a
	 * null wrapped object is logged as null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	
		IPSOUnitaryComputerSystem thisOriginalObject = (IPSOUnitaryComputerSystem) this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
	
		return foundNotNullAttr;
	}
}
