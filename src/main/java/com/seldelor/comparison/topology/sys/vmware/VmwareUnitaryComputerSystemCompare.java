/*
 * Decides whether two VmwareUnitaryComputerSystem model objects describe the same system, and
 * records how their VMware memory attributes differ. Each wrapper holds one model object, and the
 * other side is always reached through getOriginalObject on the ICompare passed in. similarObject
 * walks eleven identity groups in a fixed order and returns true at the first group that matches.
 * compareObject lets the inherited comparison fill a results object first. Then, only when the
 * other wrapper is of this class, it adds an entry for each of five memory sizes that is missing
 * on one side or differs. hasNotNullAttr reports whether any of those five sizes is set.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is a class comparing two VmwareUnitaryComputerSystem objects.
 */
public class VmwareUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
	/**
	 * Shared by every instance. It logs each attribute check at debug or trace level, and it
	 * records at error level the exceptions that the methods below catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(VmwareUnitaryComputerSystemCompare.class);
	/**
	 * The wrapped model object. Because of its declared type, getOriginalObject can only return a
	 * VmwareUnitaryComputerSystem or null, so the casts of this.getOriginalObject() in this class
	 * cannot fail. It stays null after the no-argument constructor until setOriginalObject is
	 * called.
	 */
	private VmwareUnitaryComputerSystem originalObject = null;
	
	// constructors
	public VmwareUnitaryComputerSystemCompare(VmwareUnitaryComputerSystem originalObject)
	{
		// Accepts null; the no-argument constructor describes what a missing model object leads
		// to.
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before comparing. Until
	 * then, every group in similarObject throws and counts as a mismatch, so it returns false.
	 * hashCode and toString fall back to the inherited versions.
	 */
	public VmwareUnitaryComputerSystemCompare()
	{
	}

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// A model object of any other type throws ClassCastException and leaves the previous value
		// in place. A null argument passes the cast and clears the field.
		this.originalObject = (VmwareUnitaryComputerSystem)mo;
	}
	
	/**
	 * Returned as ModelObject; the methods below cast it back to VmwareUnitaryComputerSystem to
	 * reach the VMware getters.
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their model objects have equal GUIDs, whatever the class of o. A
	 * null or non-ICompare o, a missing model object on either side, or a null GUID on this side
	 * throws, and that exception becomes false. For example, two separate wrappers around model
	 * objects that both carry GUID g are equal.
	 */
	@Override
	public boolean equals(Object o)
	{
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e)
		{
			return false;
		}
		
	}
	
	/**
	 * Agrees with equals, since wrappers with equal GUIDs get the GUID's hash code. If the model
	 * object or its GUID is null, the exception falls back to the inherited hashCode.
	 */
	@Override
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e)
		{
			return super.hashCode();
		}
	}
	
	/**
	 * Builds the runtime class name plus the GUID. If reading the GUID throws, the inherited
	 * toString is used, so logging a wrapper never fails here. compareObject logs wrappers through
	 * this method.
	 */
	@Override
	public String toString()
	{
		try
		{
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Inside a group, each check is guarded by notSimilar == false, so the first failing attribute
	 * skips the rest of that group. Between groups, the flag is reset to false. Falling past all
	 * eleven groups returns false. Reading is the only effect on either object.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}
		// Mismatch flag for the group being checked; false means every attribute read so far in
		// the group matched.
		boolean notSimilar = false;
		
		try 
		{
			// Only this log line is guarded on its own, because a missing model object makes
			// getGuid throw. The error is logged, and the checks still run.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Serves only the debug log lines; its value never affects the result.
		String compareAttrName;

// Attributes are checked in groups; the objects are similar as soon as every attribute of one group matches.
		compareAttrName = "signature";
		logger.debug("attribute name: "+compareAttrName);
		// Every check below has the same rule. An attribute missing on either side fails the
		// group. When both sides have it, the values must be equal. An exception while reading or
		// casting counts as a mismatch.
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSignature())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSignature();
				logger.debug("left="+left);				
			}
			// Only this side's cast can fail. If obj wraps another kind of model object, the
			// ClassCastException is caught below and the group counts as a mismatch instead of
			// escaping.
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasSignature())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSignature();
				logger.debug("right="+right);				
			}
			// Example: signatures "a" and "a" leave notSimilar false, and the method returns true
			// at once. "a" against "b", or "a" against an unset signature, sets it true, and the
			// next group is tried.
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		
		if (notSimilar == false)
		{
			return true;
		}
		
		// Clears the failure of the previous group; without this reset every later group would be
		// skipped and the method would return false.
		notSimilar = false;

		// Second group: model, serial number, VMID and manufacturer, read in that order. It passes
		// only if model, serial number and manufacturer are set and equal on both sides and
		// neither side has a VMID.
		compareAttrName = "model";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasModel())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasModel())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		// No reset since the model check, so the serial number is read only while the model
		// matched.
		compareAttrName = "serialNumber";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		compareAttrName = "VMID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);				
			}
			// this group only matches when neither system has a VMID
			if (left != null || right != null)
			{
				// Example: VMID v on the left and no VMID on the right fails the group, and so
				// does v against v; only a pair with no VMID on either side gets past this check.
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		// Read only if model, serial number and the VMID check all passed.
		compareAttrName = "manufacturer";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasManufacturer())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// A pass here means model, serial number and manufacturer matched and no VMID was set on
		// either side.
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		// The system board UUID alone forms the third group.
		compareAttrName = "systemBoardUUID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSystemBoardUUID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// A matching system board UUID settles the result; no later group is read.
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		// The primary MAC address alone is enough to match.
		compareAttrName = "primaryMACAddress";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// Returns before any host system is wrapped or compared, so the more costly nested
		// comparison below only runs when the MAC addresses do not settle it.
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		// This group needs both to hold: the host systems are similar and the VMIDs are equal.
		compareAttrName = "hostSystem";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasHostSystem())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getHostSystem();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);				
			}
			// Here left and right serve only as a presence test. The host systems are read again
			// and wrapped in ComputerSystemCompare, so that class's own similarObject rules decide
			// the match, not equals.
			if (left != null && right != null)
			{
				if (! new ComputerSystemCompare(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem())))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		// There is no reset above, so this VMID check only runs if the host check passed.
		compareAttrName = "VMID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// End of the host/VMID group.
		if (notSimilar == false)
		{
			return true;
		}
		
		// Cleared so the failed host/VMID group does not block the managed system name check.
		notSimilar = false;

		// The managed system name alone forms a group.
		compareAttrName = "managedSystemName";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasManagedSystemName())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		// Start of a group of VMID, serial number, model and manufacturer, all of which must be
		// set and equal on both sides. Unlike the second group, it requires the VMIDs to be
		// present and matching.
		compareAttrName = "VMID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		// No reset since the VMID check, so serial number, model and manufacturer are read only
		// while everything before them matched.
		compareAttrName = "serialNumber";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		compareAttrName = "model";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasModel())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasModel())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}

		compareAttrName = "manufacturer";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasManufacturer())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// A pass here means all four attributes of this group were set and equal on both sides.
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		// The next four identifiers, UUID, ZEnterpriseUUID, awsInstanceId and openId, each form a
		// group by themselves and are tried in this order.
		compareAttrName = "UUID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasUUID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getUUID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasUUID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getUUID();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		compareAttrName = "ZEnterpriseUUID";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		compareAttrName = "awsInstanceId";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasAwsInstanceId())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false)
		{
			return true;
		}
		
		notSimilar = false;

		compareAttrName = "openId";
		logger.debug("attribute name: "+compareAttrName);
		if (notSimilar == false)
		{
		try
		{
			Object left = null;
			Object right = null;
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasOpenId())
			{
				left = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).getOpenId();
				logger.debug("left="+left);				
			}
			if (((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasOpenId())
			{
				right = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);				
			}
			if (left != null && right != null)
			{
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false)
		{
			return true;
		}
		
		// No group matched. This includes the case where every read threw, for instance when obj
		// wraps a different kind of model object.
		return false;
	}
	
	/**
	 * Adds a nested result under the attribute name only when the two sides differ. Nothing is
	 * added when both sides lack the attribute. When one side lacks it, the entry holds null for
	 * that side and the other side's value. When both have it, the values are compared as longs:
	 * 4096 against 8192 adds an entry holding 4096 and 8192, while 4096 against 4096 adds nothing.
	 */
	void compareAttribute_availableMemoryForAllVMs(VmwareUnitaryComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean hasLeftAttr = false;
			boolean hasRightAttr = false;
			hasLeftAttr  = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasAvailableMemoryForAllVMs();
			hasRightAttr = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasAvailableMemoryForAllVMs();
			// Both sides unset counts as equal, so no entry is written.
			if (! (hasLeftAttr == false && hasRightAttr == false))
			{
			if ((! hasLeftAttr) && hasRightAttr)
			{
				results.addNestedResults("availableMemoryForAllVMs",new PrimitiveCompareResults(null,Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getAvailableMemoryForAllVMs())));
			} else if ( hasLeftAttr && (! hasRightAttr))
			{
				results.addNestedResults("availableMemoryForAllVMs",new PrimitiveCompareResults(Long.valueOf(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getAvailableMemoryForAllVMs()),null));
			} else {
				long left=0;
				long right=0;
				left = (long)((VmwareUnitaryComputerSystem)this.getOriginalObject()).getAvailableMemoryForAllVMs();
				right = (long)((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getAvailableMemoryForAllVMs();
				
				// Equal values write nothing, so the results hold differences only.
				if (left != right)
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = availableMemoryForAllVMs");
					results.addNestedResults("availableMemoryForAllVMs",new PrimitiveCompareResults(Long.valueOf((long)(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getAvailableMemoryForAllVMs())),Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getAvailableMemoryForAllVMs())));
				}
			}
			}
		} catch (Exception e)
		{
			// Logged and swallowed, so compareObject goes on to the remaining attributes even when
			// this one cannot be read.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern as compareAttribute_availableMemoryForAllVMs, applied to
	 * currentMemoryForAllVMs.
	 */
	void compareAttribute_currentMemoryForAllVMs(VmwareUnitaryComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean hasLeftAttr = false;
			boolean hasRightAttr = false;
			hasLeftAttr  = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasCurrentMemoryForAllVMs();
			hasRightAttr = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasCurrentMemoryForAllVMs();
			if (! (hasLeftAttr == false && hasRightAttr == false))
			{
			if ((! hasLeftAttr) && hasRightAttr)
			{
				results.addNestedResults("currentMemoryForAllVMs",new PrimitiveCompareResults(null,Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getCurrentMemoryForAllVMs())));
			} else if ( hasLeftAttr && (! hasRightAttr))
			{
				results.addNestedResults("currentMemoryForAllVMs",new PrimitiveCompareResults(Long.valueOf(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getCurrentMemoryForAllVMs()),null));
			} else {
				long left=0;
				long right=0;
				left = (long)((VmwareUnitaryComputerSystem)this.getOriginalObject()).getCurrentMemoryForAllVMs();
				right = (long)((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getCurrentMemoryForAllVMs();
				
				if (left != right)
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = currentMemoryForAllVMs");
					results.addNestedResults("currentMemoryForAllVMs",new PrimitiveCompareResults(Long.valueOf((long)(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getCurrentMemoryForAllVMs())),Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getCurrentMemoryForAllVMs())));
				}
			}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern as compareAttribute_availableMemoryForAllVMs, applied to maxVMMemorySize.
	 */
	void compareAttribute_maxVMMemorySize(VmwareUnitaryComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean hasLeftAttr = false;
			boolean hasRightAttr = false;
			hasLeftAttr  = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasMaxVMMemorySize();
			hasRightAttr = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasMaxVMMemorySize();
			if (! (hasLeftAttr == false && hasRightAttr == false))
			{
			if ((! hasLeftAttr) && hasRightAttr)
			{
				results.addNestedResults("maxVMMemorySize",new PrimitiveCompareResults(null,Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getMaxVMMemorySize())));
			} else if ( hasLeftAttr && (! hasRightAttr))
			{
				results.addNestedResults("maxVMMemorySize",new PrimitiveCompareResults(Long.valueOf(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getMaxVMMemorySize()),null));
			} else {
				long left=0;
				long right=0;
				left = (long)((VmwareUnitaryComputerSystem)this.getOriginalObject()).getMaxVMMemorySize();
				right = (long)((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getMaxVMMemorySize();
				
				if (left != right)
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = maxVMMemorySize");
					results.addNestedResults("maxVMMemorySize",new PrimitiveCompareResults(Long.valueOf((long)(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getMaxVMMemorySize())),Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getMaxVMMemorySize())));
				}
			}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern as compareAttribute_availableMemoryForAllVMs, applied to
	 * serviceConsoleMemorySize.
	 */
	void compareAttribute_serviceConsoleMemorySize(VmwareUnitaryComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean hasLeftAttr = false;
			boolean hasRightAttr = false;
			hasLeftAttr  = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasServiceConsoleMemorySize();
			hasRightAttr = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasServiceConsoleMemorySize();
			if (! (hasLeftAttr == false && hasRightAttr == false))
			{
			if ((! hasLeftAttr) && hasRightAttr)
			{
				results.addNestedResults("serviceConsoleMemorySize",new PrimitiveCompareResults(null,Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getServiceConsoleMemorySize())));
			} else if ( hasLeftAttr && (! hasRightAttr))
			{
				results.addNestedResults("serviceConsoleMemorySize",new PrimitiveCompareResults(Long.valueOf(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getServiceConsoleMemorySize()),null));
			} else {
				long left=0;
				long right=0;
				left = (long)((VmwareUnitaryComputerSystem)this.getOriginalObject()).getServiceConsoleMemorySize();
				right = (long)((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getServiceConsoleMemorySize();
				
				if (left != right)
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = serviceConsoleMemorySize");
					results.addNestedResults("serviceConsoleMemorySize",new PrimitiveCompareResults(Long.valueOf((long)(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getServiceConsoleMemorySize())),Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getServiceConsoleMemorySize())));
				}
			}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern as compareAttribute_availableMemoryForAllVMs, applied to swapMemorySize.
	 */
	void compareAttribute_swapMemorySize(VmwareUnitaryComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean hasLeftAttr = false;
			boolean hasRightAttr = false;
			hasLeftAttr  = ((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSwapMemorySize();
			hasRightAttr = ((VmwareUnitaryComputerSystem)obj.getOriginalObject()).hasSwapMemorySize();
			if (! (hasLeftAttr == false && hasRightAttr == false))
			{
			if ((! hasLeftAttr) && hasRightAttr)
			{
				results.addNestedResults("swapMemorySize",new PrimitiveCompareResults(null,Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSwapMemorySize())));
			} else if ( hasLeftAttr && (! hasRightAttr))
			{
				results.addNestedResults("swapMemorySize",new PrimitiveCompareResults(Long.valueOf(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSwapMemorySize()),null));
			} else {
				long left=0;
				long right=0;
				left = (long)((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSwapMemorySize();
				right = (long)((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSwapMemorySize();
				
				if (left != right)
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = swapMemorySize");
					results.addNestedResults("swapMemorySize",new PrimitiveCompareResults(Long.valueOf((long)(((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSwapMemorySize())),Long.valueOf(((VmwareUnitaryComputerSystem)obj.getOriginalObject()).getSwapMemorySize())));
				}
			}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

// compareObject()
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty refMap, so no pair from an earlier comparison is treated as already
		// compared.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns the results built by the inherited compareObject, extended with the VMware memory
	 * differences. A pair already present in refMap returns early with an empty results object
	 * instead.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap returns a results object with only the two original
		// objects and no differences. This stops endless recursion when objects refer to each
		// other. o is not cast here, so it may be any wrapper type.
		if (refMap.get(this,o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		// Both model objects must be non-null by this point: these calls sit outside any try, so a
		// missing model object ends the method with a NullPointerException.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The inherited comparison runs first and creates the results object; the five VMware
		// attributes are then added to that same object, so one result carries both kinds of
		// difference.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		VmwareUnitaryComputerSystemCompare obj = null;
	
		try
		{
			// Only a wrapper of this class carries the VMware memory attributes. For any other
			// ICompare, the ClassCastException returns the inherited results unchanged.
			obj = (VmwareUnitaryComputerSystemCompare)o;
		} catch (Exception ex)
		{
			return results;
		}
	
// compare attributes
		compareAttribute_availableMemoryForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		// Each of these calls catches its own exceptions, so a failure in one attribute never
		// skips the ones after it.
		compareAttribute_currentMemoryForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxVMMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceConsoleMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_swapMemorySize(obj, results, includeDynamic, includeDeep, refMap);

		// The results hold the inherited differences plus one entry for each VMware memory size
		// that is missing on one side or differs.
		return results;
	}

// compareObject() end
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true as soon as one of the five VMware memory sizes is set, checking them in the
		// order compareObject uses, and false when none is. Attributes handled by the inherited
		// class are not consulted.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "+(VmwareUnitaryComputerSystem)this.getOriginalObject());
		
		try
		{
			// With no model object set, this first has* call throws, the error is logged, and the
			// method returns false.
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasAvailableMemoryForAllVMs())
			{
					logger.trace("availableMemoryForAllVMs="+((VmwareUnitaryComputerSystem)this.getOriginalObject()).getAvailableMemoryForAllVMs());
					foundNotNullAttr = true;
					logger.trace("availableMemoryForAllVMs is not null");
					return foundNotNullAttr;
			}
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasCurrentMemoryForAllVMs())
			{
					logger.trace("currentMemoryForAllVMs="+((VmwareUnitaryComputerSystem)this.getOriginalObject()).getCurrentMemoryForAllVMs());
					foundNotNullAttr = true;
					logger.trace("currentMemoryForAllVMs is not null");
					return foundNotNullAttr;
			}
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasMaxVMMemorySize())
			{
					logger.trace("maxVMMemorySize="+((VmwareUnitaryComputerSystem)this.getOriginalObject()).getMaxVMMemorySize());
					foundNotNullAttr = true;
					logger.trace("maxVMMemorySize is not null");
					return foundNotNullAttr;
			}
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasServiceConsoleMemorySize())
			{
					logger.trace("serviceConsoleMemorySize="+((VmwareUnitaryComputerSystem)this.getOriginalObject()).getServiceConsoleMemorySize());
					foundNotNullAttr = true;
					logger.trace("serviceConsoleMemorySize is not null");
					return foundNotNullAttr;
			}
			if (((VmwareUnitaryComputerSystem)this.getOriginalObject()).hasSwapMemorySize())
			{
					logger.trace("swapMemorySize="+((VmwareUnitaryComputerSystem)this.getOriginalObject()).getSwapMemorySize());
					foundNotNullAttr = true;
					logger.trace("swapMemorySize is not null");
					return foundNotNullAttr;
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Reached only when none of the five sizes is set or a check threw; in both cases the
		// result is false.
		return foundNotNullAttr;
	}

}
