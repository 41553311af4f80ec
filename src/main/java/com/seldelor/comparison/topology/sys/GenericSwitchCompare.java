/*
 * Wraps a GenericSwitch model object so it can be matched against another wrapped switch in two
 * ways: a quick similarity test and a full attribute comparison. similarObject tries a fixed
 * sequence of identifying attribute groups and answers true as soon as every attribute in one
 * group is present and equal on both sides, and false only after all groups fail. compareObject
 * loads every attribute of both objects and hands the detailed work to the superclass, sharing a
 * two-dimensional map of pairs already compared. equals, hashCode and toString all rely on the
 * wrapped object's GUID, so the wrapped object must be set, through the constructor or
 * setOriginalObject, before these methods give GUID-based answers.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Will compare two objects for the following attributes :
 *     name
 *     signature
 *     manufacturer
 *     model
 *     serialNumber
 *     VMID
 *     systemBoardUUID
 *     primaryMACAddress
 *     hostSystem
 *     VMID
 *     managedSystemName
 *     VMID
 *     manufacturer
 *     model
 *     serialNumber
 *     UUID
 *     ZEnterpriseUUID
 *     awsInstanceId
 *     openId
 *
 */

public class GenericSwitchCompare extends GenericComputerSystemCompare
{
	private static Logger logger = LogFactory.getLogger(GenericSwitchCompare.class);

	/**
	 * Stays null after the default constructor until setOriginalObject is called; every method
	 * that reads it through getOriginalObject depends on it being set.
	 */
	private GenericSwitch originalObject = null;

	/**
	 * Constructor that accepts GenericSwitch object
	 * @param originalObject Object to wrap
	 */
	public GenericSwitchCompare(GenericSwitch originalObject)
	{
		// Stores the reference as given, so a null argument leaves the wrapper in the same state
		// as the default constructor.
		this.originalObject = originalObject;
	}

	/**
	 * Default Constructor
	 */
	public GenericSwitchCompare()
	{
	}

	/**
	 * Set the original object
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any ModelObject that is not a GenericSwitch,
		// while null is accepted and simply clears the wrapped object.
		this.originalObject = (GenericSwitch)mo;
	}

	/**
	 * Retrieves the original incoming GenericSwitch
	 * @return The original incoming GenericSwitch
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		// Returns the stored switch typed as ModelObject, which lets equals and compareObject
		// treat any ICompare wrapper the same way.
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a GUID, whatever compare subclass
	 * the other wrapper is; a non-ICompare argument, a null argument, an unset wrapped object or a
	 * null GUID all raise an exception that is turned into false.
	 */
	@Override
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Calls equals on the GUID objects rather than comparing references, so two distinct
			// model instances with the same GUID count as equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}
	/**
	 * Hashes the same GUID that equals compares, keeping equal wrappers in the same hash bucket,
	 * for example as keys in refMap.
	 */
	@Override
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			// Reached when the wrapped object or its GUID is null; the superclass hash is used
			// instead.
			return super.hashCode();
		}
	}
	/**
	 * Produces the runtime class name plus the GUID, for example "...GenericSwitchCompare of
	 * guid:" followed by the GUID, and falls back to the superclass text when the wrapped object
	 * is unset.
	 */
	@Override
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * Returns boolean detailing if the two desired object passed in are similar.
	 *   Comparison is based on comparing the following attributes :
	 *     name
	 *     signature
	 *     manufacturer
	 *     model
	 *     serialNumber
	 *     VMID
	 *     systemBoardUUID
	 *     primaryMACAddress
	 *     hostSystem
	 *     VMID
	 *     managedSystemName
	 *     VMID
	 *     manufacturer
	 *     model
	 *     serialNumber
	 *     UUID
	 *     ZEnterpriseUUID
	 *     awsInstanceId
	 *     openId
	 *
	 * @param obj Object to check if topology attributes are similar
	 * @return true if the attributes are similar, false if not
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null argument is reported as not similar straight away, before any logging or casting.
		if (obj==null)
		{
			return false;
		}
		try
		{
			// Wrapped in try because either wrapped object or its GUID may be null; a failure here
			// is only logged and the comparison still runs.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// notSimilar tracks one group of attributes at a time: it is reset to false at the start
		// of each group, set to true by the first failing attribute, and a group that ends with it
		// still false makes the method return true.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;

		notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasName())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasName())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// An attribute counts as a match only when both sides have it and the values are
				// equal; missing on either side is a mismatch, so two switches that both lack a
				// name do not match on name.
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				// Any exception, such as a ClassCastException when obj wraps something other than
				// a GenericSwitch, is logged and treated as a mismatch for this group, never as an
				// error for the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Equal names alone are enough: for example, two switches both named "sw1" are similar
		// here without any other attribute being looked at.
		if (notSimilar == false)
		{
			return true;
		}

		notSimilar = false;
		logger.debug("attribute name: signature");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasSignature())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasSignature())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// Starts a group of four checks, manufacturer, model, serialNumber and the VMID rule
		// below, with no reset between them, so all four must pass together.
		notSimilar = false;
		logger.debug("attribute name: manufacturer");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasManufacturer())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasManufacturer())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: model");
		// Each later check in the group runs only while the group has not failed yet, so the first
		// mismatch skips the rest of the group.
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasModel())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasModel())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: serialNumber");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasSerialNumber())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasSerialNumber())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// only matches when neither object has a VMID
		logger.debug("attribute name: VMID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasVMID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasVMID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				// Equal VMIDs on both sides still fail this group; such a pair can only match
				// later through the groups that compare VMID values.
				if (left != null || right != null)
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: names and signatures differ, but manufacturer, model and serial number are
		// equal and neither side has a VMID, so the method returns true here.
		if (notSimilar == false)
		{
			return true;
		}

		notSimilar = false;
		logger.debug("attribute name: systemBoardUUID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasSystemBoardUUID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasSystemBoardUUID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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
		logger.debug("attribute name: primaryMACAddress");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasPrimaryMACAddress())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasPrimaryMACAddress())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// Starts a two-check group: the host systems must be similar and the VMIDs must then be
		// equal as well.
		notSimilar = false;
		logger.debug("attribute name: hostSystem");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasHostSystem())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasHostSystem())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}

				// Host systems are not compared with equals; each is wrapped in a
				// ComputerSystemCompare and judged by that class's own similarObject, so its group
				// rules decide this check.
				if (left != null && right != null)
				{
					ComputerSystemCompare thisComputerSystem = new ComputerSystemCompare(((GenericSwitch)this.getOriginalObject()).getHostSystem());
					ComputerSystemCompare thatComputerSystem = new ComputerSystemCompare(((GenericSwitch)obj.getOriginalObject()).getHostSystem());

					if (!thisComputerSystem.similarObject(thatComputerSystem))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Runs without resetting notSimilar, so a mismatched or missing host system already fails
		// the group and this VMID check is skipped.
		logger.debug("attribute name: VMID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasVMID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasVMID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// managedSystemName forms a group of its own, so equal values on both sides are enough on
		// their own to return true.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// Starts a four-check group, VMID, manufacturer, model and serialNumber, all of which must
		// be present and equal on both sides with no reset in between.
		notSimilar = false;
		logger.debug("attribute name: VMID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasVMID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasVMID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: manufacturer");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasManufacturer())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasManufacturer())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: model");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasModel())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasModel())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: serialNumber");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasSerialNumber())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasSerialNumber())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: two switches with VMID "vm-1", the same manufacturer, model and serial number,
		// and otherwise differing identifiers are similar once this group passes.
		if (notSimilar == false)
		{
			return true;
		}

		// The remaining groups, UUID, ZEnterpriseUUID, awsInstanceId and openId, each hold a
		// single attribute, so any one of them matching returns true.
		notSimilar = false;
		logger.debug("attribute name: UUID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasUUID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasUUID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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
		logger.debug("attribute name: ZEnterpriseUUID");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasZEnterpriseUUID())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasZEnterpriseUUID())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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
		logger.debug("attribute name: awsInstanceId");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasAwsInstanceId())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasAwsInstanceId())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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
		logger.debug("attribute name: openId");
		if (notSimilar == false)
		{
			try
			{
				left = null;
				right = null;
				if (((GenericSwitch)this.getOriginalObject()).hasOpenId())
				{
					left = ((GenericSwitch)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((GenericSwitch)obj.getOriginalObject()).hasOpenId())
				{
					right = ((GenericSwitch)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// Reached only when every group above has failed.
		return false;
	}

	/**
	 * Starts each top-level comparison with a new, empty map, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * this method compare two GenericSwitch, including attributes, relationships to other objects & current attribute values
	 * @param o the GenericSwitch object to be compared
	 * @param includeDynamic indicates if the evolving attributes are to be included in the comparison
	 * @param includeDeep indicates if depth comparison is to be performed
	 * @param refMap the two dimensional map that maintain the comparison between this and that objects
	 * @return ObjectCompareResults the result of the comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// this object re-implements the method to do the object-specific comparisons and probagate the comparison up the object
		// class inheritance object graph
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o must be non-null; this call is outside any try block, so a null o throws to the
		// caller.
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names found by InterfaceIntrospector are only used in the debug message
		// below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets a new result built only from the two wrapped
		// objects, and no attributes are compared or loaded for it a second time.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any compare type gets this result whenever the pair is
			// already in the map.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both objects are loaded before the superclass call, so the comparison there works on
		// fully populated attributes.
		thatOriginalObject.getAllAttributes();

		// The superclass receives the same refMap, so pairs it records are visible to every nested
		// comparison that shares this map.
		ObjectCompareResults objectCompareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try
		{
			GenericSwitchCompare obj = (GenericSwitchCompare)o;
		}
		catch(Exception ex)
		{
		}
		// The result is exactly what the superclass comparison produced; this class adds no
		// entries of its own.
		return objectCompareResults;
	}

	/**
	 * Casts the wrapped object to GenericSwitch, which throws ClassCastException for any other
	 * type, logs it at trace level and returns foundNotNullAttr with its initial value of false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		GenericSwitch GenericSwitchObject = (GenericSwitch)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + GenericSwitchObject);

		return foundNotNullAttr;
	}
}
