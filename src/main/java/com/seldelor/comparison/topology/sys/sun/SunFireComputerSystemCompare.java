/*
 * Wraps one SunFireComputerSystem model object and compares it with another wrapper. It can decide
 * whether two records describe the same machine, or it can list how their attributes differ.
 * similarObject tries an ordered series of identifying attribute groups and answers true at the
 * first group whose checks all pass. compareObject lets the ComputerSystemCompare superclass
 * compare the inherited attributes, then adds entries for numIOBoards and numSystemBoards to the
 * same results. equals, hashCode and toString key on the wrapped object's guid, and every method
 * reads the wrapped object, so it must be set through a constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends ComputerSystemCompare, which does the general computer-system comparison; this class
 * adds only the two board counts and its own similarity rules.
 */
public class SunFireComputerSystemCompare extends ComputerSystemCompare
{
	private static Logger logger = LogFactory.getLogger(SunFireComputerSystemCompare.class);

	/**
	 * The wrapped record, null until set; methods cast it back to SunFireComputerSystem whenever
	 * they read Sun Fire attributes.
	 */
	private SunFireComputerSystem originalObject = null;

	/**
	 * Wraps the given record directly; passing null leaves the wrapper in the same state as the
	 * no-argument constructor.
	 */
	public SunFireComputerSystemCompare(SunFireComputerSystem originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the original object null, so setOriginalObject must be called before comparing;
	 * compareObject calls getAllAttributes on it and would throw a NullPointerException otherwise.
	 */
	public SunFireComputerSystemCompare()
	{
	}

	/**
	 * The cast throws ClassCastException when mo is some other model type, so a wrapper only ever
	 * holds Sun Fire records or null.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (SunFireComputerSystem)mo;
	}
	
	/**
	 * Returned as a plain ModelObject to fit the ICompare contract; the comparison code below
	 * casts it back before reading Sun Fire attributes.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects carry equal guids, even if o is a
	 * different ICompare type. Any exception makes the answer false: o null, o not an ICompare, or
	 * a missing original object or guid.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
	
			//If both this and obj are for the same record (same guid), then they are considered to be equal.
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the guid to stay consistent with equals, so wrappers for one record hash alike;
	 * without an original object or guid it falls back to the superclass hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name followed by " of guid:" and the guid, and falls back to the
	 * superclass text when there is no original object.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Decides whether obj describes the same machine by trying groups in this order: signature;
	 * manufacturer, model and serialNumber with no VMID on either side; systemBoardUUID;
	 * primaryMACAddress; VMID plus similar host systems; managedSystemName; VMID plus
	 * manufacturer, serialNumber and model; UUID; ZEnterpriseUUID; awsInstanceId; openId. The
	 * first group whose checks all pass returns true. The method returns false only after every
	 * group has failed.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null partner is rejected up front rather than failing with a logged exception inside
		// every attribute check.
		if (obj == null) {
			return false;
		}
		
		// This block only logs; a failure here, such as a missing original object, is logged and
		// the checks still run.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
						 obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// notSimilar starts false for each group and is set true by the first failed check. The
		// !notSimilar guards then skip the rest of that group, so a group passes only if every one
		// of its checks leaves the flag false.
		boolean notSimilar = false;

		logger.debug("attribute name: signature");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				// An attribute the record lacks stays null, and a null on either side fails the
				// check. Two records that both lack a signature are therefore not similar by this
				// rule.
				if (((SunFireComputerSystem)getOriginalObject()).hasSignature())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}

				// The partner's record is cast as well; if obj wraps another model type, the
				// ClassCastException is caught below and the check fails.
				if (((SunFireComputerSystem)obj.getOriginalObject()).hasSignature())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				// An exception here counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// A signature match is enough on its own and returns at once, without looking at any other
		// attribute.
		if (!notSimilar) {
			return true;
		}

		// Reset before each new group so that a failure in the previous group does not carry over.
		notSimilar = false;

		// Second group: manufacturer, model, VMID and serialNumber must all pass together.
		logger.debug("attribute name: manufacturer");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasManufacturer())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasManufacturer())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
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
	
				if (((SunFireComputerSystem)getOriginalObject()).hasModel())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasModel())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	

				if (((SunFireComputerSystem)getOriginalObject()).hasVMID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasVMID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				// Unlike the other checks, this one passes only when neither side has a VMID. The
				// manufacturer, model and serial number group therefore applies only to records
				// without VMIDs; records that carry VMIDs are matched by the later VMID groups.
				if ((left == null) && (right == null))
				{
					//Both are not specified.
					notSimilar = false;
				}
				else
				{ //left or right is not null
					notSimilar = true;
				}
			}
			catch(Exception e)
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


				if (((SunFireComputerSystem)getOriginalObject()).hasSerialNumber())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasSerialNumber())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// notSimilar is still false here only if manufacturer, model and serialNumber are equal
		// and present on both sides and neither side has a VMID.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Each of the next two groups tests a single identifier: systemBoardUUID, then
		// primaryMACAddress.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasSystemBoardUUID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasPrimaryMACAddress())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;


		// This group needs both VMIDs present and equal, and then also needs the host systems to
		// be similar.
		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	

				if (((SunFireComputerSystem)getOriginalObject()).hasVMID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasVMID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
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
	

				if (((SunFireComputerSystem)getOriginalObject()).hasHostSystem())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasHostSystem())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					// The host systems are wrapped in plain ComputerSystemCompare objects, so
					// their similarity follows that class's similarObject rules, not the Sun Fire
					// groups in this method.
					ComputerSystemCompare leftComp = new ComputerSystemCompare(((SunFireComputerSystem)getOriginalObject()).getHostSystem());
					ComputerSystemCompare rightComp = new ComputerSystemCompare(((SunFireComputerSystem)obj.getOriginalObject()).getHostSystem());
					if (!leftComp.similarObject(rightComp)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// True here means equal VMIDs and similar host systems on both records.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// managedSystemName forms a single-attribute group.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasManagedSystemName())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;


		// Another VMID group: equal VMIDs count here only together with equal manufacturer,
		// serialNumber and model.
		logger.debug("attribute name: VMID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	

				if (((SunFireComputerSystem)getOriginalObject()).hasVMID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasVMID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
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
	
				if (((SunFireComputerSystem)getOriginalObject()).hasManufacturer())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasManufacturer())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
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


				if (((SunFireComputerSystem)getOriginalObject()).hasSerialNumber())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasSerialNumber())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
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
	
				if (((SunFireComputerSystem)getOriginalObject()).hasModel())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasModel())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Example: two records that both have VMID v1, manufacturer M, serial S and model X, but
		// different host systems and no managed names, fail the host-system and managedSystemName
		// groups yet return true here.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Each remaining group tests one identifier, in this order: UUID, ZEnterpriseUUID,
		// awsInstanceId, openId.
		logger.debug("attribute name: UUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasUUID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasUUID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasZEnterpriseUUID())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasAwsInstanceId())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasAwsInstanceId())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
	
				if (((SunFireComputerSystem)getOriginalObject()).hasOpenId())
				{
					left = ((SunFireComputerSystem)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((SunFireComputerSystem)obj.getOriginalObject()).hasOpenId())
				{
					right = ((SunFireComputerSystem)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{ //left and right are not null
					if (!left.equals(right)) {
					    notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The last group decides the result directly, so false here means every group above
		// failed.
		if (!notSimilar) {
			return true;
		}
		else
		{
			return false;
		}
	}
    
	/**
	 * Adds a numIOBoards entry to results only when the two records differ; if the value is
	 * missing on both sides or equal, nothing is added. A missing side is recorded as null. For
	 * example, left absent and right 2 gives (null, 2), and left 4 with right 6 gives (4, 6).
	 */
	void compareAttribute_numIOBoards(SunFireComputerSystemCompare obj, ObjectCompareResults results,
					       boolean includeDynamic,
					       boolean includeDeep,
					       TwoDimensionalMap refMap)
	{
		boolean leftIsNull = false;
		boolean rightIsNull = false;

		try
		{
			// Presence comes from the has-checks, and each getter is read only for a side that has
			// a value.
			leftIsNull = !(((SunFireComputerSystem)getOriginalObject()).hasNumIOBoards());
			rightIsNull =!(((SunFireComputerSystem)obj.getOriginalObject()).hasNumIOBoards());


			if (leftIsNull && rightIsNull)
			{
				return;
			}

			// When exactly one side has the value, the other slot is null, so the result shows
			// which record lacks it.
			if (leftIsNull && !rightIsNull)
			{
				results.addNestedResults("numIOBoards", new PrimitiveCompareResults(null, Integer.valueOf(((SunFireComputerSystem)obj.getOriginalObject()).getNumIOBoards())));
			}
			else if (!leftIsNull && rightIsNull)
			{
				results.addNestedResults("numIOBoards", new PrimitiveCompareResults(Integer.valueOf(((SunFireComputerSystem)getOriginalObject()).getNumIOBoards()), null));
			}
			else if (((SunFireComputerSystem)getOriginalObject()).getNumIOBoards() !=
			         ((SunFireComputerSystem)obj.getOriginalObject()).getNumIOBoards())
			{
				// Both values are present and unequal; equal values fall through and leave results
				// untouched.
				logger.debug("com.seldelor.comparison.topology.sys.sun.SunFireComputerSystemCompare - Diff = numIOBoards");
				results.addNestedResults("numIOBoards",
									 new PrimitiveCompareResults(Integer.valueOf(((SunFireComputerSystem)getOriginalObject()).getNumIOBoards()),
									 						 Integer.valueOf(((SunFireComputerSystem)obj.getOriginalObject()).getNumIOBoards())));
			}
		}
		catch(Exception e)
		{
			// The exception is logged and swallowed, so compareObject carries on with whatever
			// entry, if any, was already added.
			logger.error(e.toString(), e);
		}
	}
	    
	/**
	 * Applies the same rules as compareAttribute_numIOBoards to numSystemBoards. For example, left
	 * 2 and right absent records (2, null) under the key "numSystemBoards".
	 */
	void compareAttribute_numSystemBoards(SunFireComputerSystemCompare obj, ObjectCompareResults results,
					       boolean includeDynamic,
					       boolean includeDeep,
					       TwoDimensionalMap refMap)
	{
		boolean leftIsNull = false;
		boolean rightIsNull = false;

		try
		{
			leftIsNull = !(((SunFireComputerSystem)getOriginalObject()).hasNumSystemBoards());
			rightIsNull =!(((SunFireComputerSystem)obj.getOriginalObject()).hasNumSystemBoards());


			if (leftIsNull && rightIsNull)
			{
				return;
			}

			if (leftIsNull && !rightIsNull)
			{
				results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(null, Integer.valueOf(((SunFireComputerSystem)obj.getOriginalObject()).getNumSystemBoards())));
			}
			else if (!leftIsNull && rightIsNull)
			{
				results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(Integer.valueOf(((SunFireComputerSystem)getOriginalObject()).getNumSystemBoards()), null));
			}
			else if (((SunFireComputerSystem)getOriginalObject()).getNumSystemBoards() !=
			         ((SunFireComputerSystem)obj.getOriginalObject()).getNumSystemBoards())
			{
				logger.debug("com.seldelor.comparison.topology.sys.sun.SunFireComputerSystemCompare - Diff = numSystemBoards");
				results.addNestedResults("numSystemBoards",
									 new PrimitiveCompareResults(Integer.valueOf(((SunFireComputerSystem)getOriginalObject()).getNumSystemBoards()),
									 						 Integer.valueOf(((SunFireComputerSystem)obj.getOriginalObject()).getNumSystemBoards())));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	    
	/**
	 * Starts with a new, empty TwoDimensionalMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the full difference report for this record against o. The superclass compareObject
	 * compares the inherited attributes using the same refMap. The two board counts are added to
	 * that same results object only when o is also a SunFireComputerSystemCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
					       TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups sit outside the try block, so a failure to resolve either interface
		// reaches the caller; the names are used only in the debug message.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
						 thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
						 thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair that was already compared is not compared again
		if (refMap.get(this, o) != null)
		{
			// The early result holds only the two original objects and has no nested entries.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so it may be any compare type.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results first and the Sun Fire entries are appended afterwards, so
		// one result holds both sets of differences.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SunFireComputerSystemCompare obj;
		try
		{
			// A partner of another compare type gets only the inherited comparison: the
			// ClassCastException is caught and the superclass results are returned as they are.
			obj = (SunFireComputerSystemCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		compareAttribute_numIOBoards(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numSystemBoards(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether this record has at least one of its two Sun Fire board counts set, checking
	 * numIOBoards first and then numSystemBoards; inherited attributes are not consulted. It
	 * returns true at the first count present. It returns false when neither is present or when an
	 * exception is thrown, for example because there is no original object.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SunFireComputerSystem)getOriginalObject());

		try
		{
			if (((SunFireComputerSystem)getOriginalObject()).hasNumIOBoards())
			{
				logger.trace("numIOBoards=" + ((SunFireComputerSystem)getOriginalObject()).getNumIOBoards());
				foundNotNullAttr = true;
				logger.trace("numIOBoards is not null");
				return foundNotNullAttr;
			}

			// Reached only when numIOBoards is absent, so numSystemBoards alone decides the
			// answer.
			if (!((SunFireComputerSystem)getOriginalObject()).hasNumSystemBoards())
			{
				return foundNotNullAttr;
			}

			logger.trace("numSystemBoards=" + ((SunFireComputerSystem)getOriginalObject()).getNumSystemBoards());
			foundNotNullAttr = true;
			logger.trace("numSystemBoards is not null");
			return foundNotNullAttr;
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
	}
}
