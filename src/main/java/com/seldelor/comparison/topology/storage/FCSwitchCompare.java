/*
 * Compares two FCSwitch model objects in two ways: similarObject decides whether they denote the
 * same switch by trying ordered groups of identifying attributes, and compareObject builds nested
 * ObjectCompareResults of their differences. Each compare object wraps one original object, and
 * equals, hashCode and toString all follow that object's guid. compareObject first lets
 * ComputerSystemCompare compare the inherited attributes, then appends results for status, SNS
 * address, ports, hosting switch, management URL and world wide name. Ports are paired through
 * similarObject and compared recursively with a shared TwoDimensionalMap, and unpaired ports are
 * reported as present on one side only.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.FCPortCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ComputerSystemCompare, so inherited attributes are compared by the super call in
 * compareObject and only attributes declared on FCSwitch are handled here.
 */
public class FCSwitchCompare extends ComputerSystemCompare
{
	/**
	 * One logger is shared by all instances; most steps log at debug or trace level, and caught
	 * exceptions are logged with their stack trace and then swallowed.
	 */
	private static Logger logger = LogFactory.getLogger(FCSwitchCompare.class);
	/**
	 * The switch this compare object wraps; it stays null until the constructor or
	 * setOriginalObject supplies it, and every method reads it back through getOriginalObject.
	 */
	private FCSwitch originalObject = null;
	/**
	 * A null obj is accepted here; equals then returns false and toString and hashCode fall back
	 * to the Object forms, because their guid reads fail inside try blocks.
	 */
	public FCSwitchCompare(FCSwitch obj)
	{
		this.originalObject = obj;
	}
	
	/**
	 * The no-argument form matters because this file creates compare objects reflectively with
	 * Class.forName(...).newInstance() and only then calls setOriginalObject on them.
	 */
	public FCSwitchCompare()
	{}
	/**
	 * The cast means a ModelObject that is not an FCSwitch throws ClassCastException to the
	 * caller; a null argument passes the cast and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (FCSwitch) mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two compare objects are equal when their originals share a guid, even if they wrap different
	 * instances, and o may be any ICompare, not only an FCSwitchCompare. Any exception, such as o
	 * not being an ICompare or either original being null, yields false.
	 */
	public boolean equals(Object o)
	{
		try {
			ICompare _thatObj = (ICompare) o;
			ModelObject _thisOrig = getOriginalObject();
			ModelObject _thatOrig = _thatObj.getOriginalObject();
			return _thisOrig.getGuid().equals(_thatOrig.getGuid());			
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that hashing agrees with equals; if the original or its guid is missing,
	 * the exception falls back to the identity hash from Object.
	 */
	public int hashCode()
	{
		try {
			ModelObject _thisOrig = getOriginalObject();
			return _thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the debug log lines of the list and reference comparisons; falls back to the default
	 * Object form when the guid cannot be read.
	 */
	public String toString()
	{
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	} 
	
	/**
	 * Returns true as soon as one group of identifiers matches, tried in this order:
	 * worldWideName; signature; manufacturer, model and serialNumber with neither side having a
	 * VMID; systemBoardUUID; primaryMACAddress; similar hostSystem with equal VMID;
	 * managedSystemName; VMID, model, manufacturer and serialNumber; UUID; ZEnterpriseUUID;
	 * awsInstanceId; openId. Within a group every check must pass.
	 */
	public boolean similarObject(ICompare o)
	{
		// A null argument is rejected before anything is logged or cast.
		if (o == null)
			return false;
		// The log line is wrapped separately because either original or its guid may be missing; a
		// failure here is only logged and the checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar becomes true at the first failed check of the current group; a group matches
		// when its closing test still sees false.
		boolean notSimilar = false;
		String methodName = null;
			
		// check worldWideName
		methodName = "worldWideName";
		logger.debug("attribute name: " + methodName);
		// For the first check of a group this guard always passes after the reset; it matters for
		// the later checks in a group, which are skipped once an earlier one failed.
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				// has* decides whether a value is read at all, so an attribute that is absent
				// leaves its side null.
				if (((FCSwitch) getOriginalObject()).hasWorldWideName())
				{
					left = ((FCSwitch) getOriginalObject()).getWorldWideName();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasWorldWideName())
				{
					right = ((FCSwitch) o.getOriginalObject()).getWorldWideName();
					logger.debug("right=" + right);
				}
				// Both values must be present and equal by equals; a value missing on either side
				// also fails. For example, a worldWideName present on the left but absent on the
				// right sets notSimilar and moves on to signature.
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				// Any exception, such as o wrapping a model object that is not an FCSwitch, counts
				// as a mismatch rather than escaping the method.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// worldWideName forms a group on its own, so an equal value on both sides settles the
		// question immediately.
		if (!notSimilar)
			return true;				
				
		// check signature
		notSimilar = false;
		methodName = "signature";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSignature())
				{
					left = ((FCSwitch) getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasSignature())
				{
					right = ((FCSwitch) o.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
				
		// check manufacturer
		notSimilar = false;
		methodName = "manufacturer";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasManufacturer())
				{
					left = ((FCSwitch) getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasManufacturer())
				{
					right = ((FCSwitch) o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
				
		// check model
		methodName = "model";
		logger.debug("attribute name: " + methodName);
		// Skipped once manufacturer has failed, since notSimilar is carried over from the previous
		// check.
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasModel())
				{
					left = ((FCSwitch) getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasModel())
				{
					right = ((FCSwitch) o.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
				
		// check serialNumber
		methodName = "serialNumber";
		logger.debug("attribute name: " + methodName);
		// serialNumber is compared only if manufacturer and model both matched.
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSerialNumber())
				{
					left = ((FCSwitch) getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasSerialNumber())
				{
					right = ((FCSwitch) o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
				
		// check VMID: this group only matches when neither side has a VMID
		methodName = "VMID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasVMID())
				{
					left = ((FCSwitch) getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasVMID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// For example, a VMID of any value on just one side sets notSimilar, while two
				// switches without a VMID leave the group intact.
				if (left != null || right != null)
				{	
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// Reached with false only when manufacturer, model and serialNumber all matched and
		// neither switch reported a VMID.
		if (!notSimilar)
			return true;				
						
		// check systemBoardUUID
		notSimilar = false;
		methodName = "systemBoardUUID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSystemBoardUUID())
				{
					left = ((FCSwitch) getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasSystemBoardUUID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
						
		// check primaryMACAddress
		notSimilar = false;
		methodName = "primaryMACAddress";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasPrimaryMACAddress())
				{
					left = ((FCSwitch) getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasPrimaryMACAddress())
				{
					right = ((FCSwitch) o.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
						
		// check hostSystem
		notSimilar = false;
		methodName = "hostSystem";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasHostSystem())
				{
					left = ((FCSwitch) getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasHostSystem())
				{
					right = ((FCSwitch) o.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				// The host systems are compared with ComputerSystemCompare.similarObject, so the
				// host match follows the computer-system identifier rules rather than plain
				// equals.
				if (left != null && right != null)
				{	
					// The getters are called again here instead of using left and right, and each
					// host system gets its own ComputerSystemCompare wrapper.
					ComputerSystemCompare _left = new ComputerSystemCompare(((FCSwitch) getOriginalObject()).getHostSystem());
					ComputerSystemCompare _right = new ComputerSystemCompare(((FCSwitch) o.getOriginalObject()).getHostSystem());
					
					if (!_left.similarObject(_right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
						
		// check VMID
		methodName = "VMID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasVMID())
				{
					left = ((FCSwitch) getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasVMID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// True only when the host systems are similar and both switches carry equal VMIDs.
		if (!notSimilar)
			return true;				
						
		// check managedSystemName
		notSimilar = false;
		methodName = "managedSystemName";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasManagedSystemName())
				{
					left = ((FCSwitch) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasManagedSystemName())
				{
					right = ((FCSwitch) o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// managedSystemName is a group on its own.
		if (!notSimilar)
			return true;				
						
		// check VMID
		notSimilar = false;
		methodName = "VMID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasVMID())
				{
					left = ((FCSwitch) getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasVMID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
						
		// check model
		methodName = "model";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasModel())
				{
					left = ((FCSwitch) getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasModel())
				{
					right = ((FCSwitch) o.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
						
		// check manufacturer
		methodName = "manufacturer";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasManufacturer())
				{
					left = ((FCSwitch) getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasManufacturer())
				{
					right = ((FCSwitch) o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
						
		// check serialNumber
		methodName = "serialNumber";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSerialNumber())
				{
					left = ((FCSwitch) getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasSerialNumber())
				{
					right = ((FCSwitch) o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// For example, equal VMID, model and manufacturer with different serial numbers fails here
		// and moves on to UUID.
		if (!notSimilar)
			return true;				
						
		// check UUID
		notSimilar = false;
		methodName = "UUID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasUUID())
				{
					left = ((FCSwitch) getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasUUID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
						
		// check ZEnterpriseUUID
		notSimilar = false;
		methodName = "ZEnterpriseUUID";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasZEnterpriseUUID())
				{
					left = ((FCSwitch) getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasZEnterpriseUUID())
				{
					right = ((FCSwitch) o.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
						
		// check awsInstanceId
		notSimilar = false;
		methodName = "awsInstanceId";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasAwsInstanceId())
				{
					left = ((FCSwitch) getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasAwsInstanceId())
				{
					right = ((FCSwitch) o.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
						
		// check openId
		notSimilar = false;
		methodName = "openId";
		logger.debug("attribute name: " + methodName);
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasOpenId())
				{
					left = ((FCSwitch) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((FCSwitch) o.getOriginalObject()).hasOpenId())
				{
					right = ((FCSwitch) o.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{	if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		if (!notSimilar)
			return true;				
	
		// Reached only when no group matched.
		return false;
	}

	
	/**
	 * Compares the status, which the Integer.valueOf boxing and the != test show to be an int. For
	 * example, left status 2 and right absent records (2, null); both 2 records nothing; 2 against
	 * 5 records (2, 5).
	 */
	void compareAttribute_FCSwitchStatus(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Presence flags are used instead of null checks because a primitive status has no
			// null value.
			boolean _fcswitchstatusl = ((FCSwitch) this.getOriginalObject()).hasFCSwitchStatus();
			boolean _fcswitchstatusr = ((FCSwitch) o.getOriginalObject()).hasFCSwitchStatus();
			
			// skip this comparison if neither object has the FCSwitchStatus attribute
			if (_fcswitchstatusl || _fcswitchstatusr)		
			{
				if (_fcswitchstatusl && !_fcswitchstatusr)
				{
					cmpresults.addNestedResults("FCSwitchStatus", new PrimitiveCompareResults(Integer.valueOf(((FCSwitch) this.getOriginalObject()).getFCSwitchStatus()), null));
				}
				else if (!_fcswitchstatusl && _fcswitchstatusr)
				{
					cmpresults.addNestedResults("FCSwitchStatus", new PrimitiveCompareResults(null, Integer.valueOf(((FCSwitch) o.getOriginalObject()).getFCSwitchStatus())));
				}
				else if (((FCSwitch) this.getOriginalObject()).getFCSwitchStatus() != ((FCSwitch) o.getOriginalObject()).getFCSwitchStatus())
				{
					logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = FCSwitchStatus");
					cmpresults.addNestedResults("FCSwitchStatus", new PrimitiveCompareResults(Integer.valueOf(((FCSwitch) this.getOriginalObject()).getFCSwitchStatus()), Integer.valueOf(((FCSwitch) o.getOriginalObject()).getFCSwitchStatus())));
				}				
			}	
		} catch (Exception e) 
		{
			// A failure is only logged, so compareObject still goes on to the remaining
			// attributes.
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Reports SNSAddress as added, removed or changed. For example, left absent and right present
	 * records (null, right); equal values or two absent values record nothing.
	 */
	void compareAttribute_SNSAddress(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) this.getOriginalObject()).hasSNSAddress())
			{
				left = ((FCSwitch) this.getOriginalObject()).getSNSAddress();
				logger.debug("left=" + left);
			}
			if (((FCSwitch) o.getOriginalObject()).hasSNSAddress())
			{
				right = ((FCSwitch) o.getOriginalObject()).getSNSAddress();
				logger.debug("right=" + right);
			}
			// left and right are null both when has* is false and when the getter returns null, so
			// the two cases are treated the same.
			if (left != null || right != null)
			{
				if (left == null)
				{
					cmpresults.addNestedResults("SNSAddress", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					cmpresults.addNestedResults("SNSAddress", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = SNSAddress");
					cmpresults.addNestedResults("SNSAddress", new PrimitiveCompareResults(left, right));
				}			
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Pairs the ports of the two switches and collects the outcome into one ArrayCompareResults:
	 * ports paired by similarObject are compared recursively, identical ports are dropped without
	 * an entry, and ports left over on either side are reported as present on that side only.
	 */
	void compareAttribute_fcport(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The start time is used only for the execution time logged at the end.
		long starttime = System.currentTimeMillis();
		// Collects the per-port results; it is attached to cmpresults only if it ends up
		// non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		
		// Reading the arrays is wrapped separately, so a failure leaves that side null and it is
		// then treated as having no ports.
		try {
			if (((FCSwitch) this.getOriginalObject()).hasFcport())
			{
				leftArray = ((FCSwitch) this.getOriginalObject()).getFcport();
			}
			if (((FCSwitch) o.getOriginalObject()).hasFcport())
			{
				rightArray = ((FCSwitch) o.getOriginalObject()).getFcport();
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// With both sides null or empty nothing is recorded.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{
				// Only the left has ports, so each one is reported as left-only without any
				// pairing attempt.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					// this object has left array, but o is null or empty
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new FCPortCompare((FCPort) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = fcport, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
				{
					// o object has right array, but this object is null or empty
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new FCPortCompare((FCPort) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = fcport, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
				{
					logger.debug("fcport(com.seldelor.comparison.topology.storage.FCSwitchCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are copied into lists so that paired entries can be removed while
					// the loops run.
					List<ModelObject> leftList = CompareUtil.array2List(leftArray);
					List<ModelObject> rightList = CompareUtil.array2List(rightArray);
					// Walking backward means removing the current entry does not shift the indices
					// still to visit; the inner loop breaks straight after a removal.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The model interface of the left port is worked out once and reused
						// against every right candidate.
						Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							// Ports that isSameObject reports as the same are removed from both
							// lists with no result entry.
							if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								logger.trace("(fcportsame object NOT found.");
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The map's first key is a case number, 1 to 6 according to the
								// log messages in the switch below, and its value is the compare
								// class to use for this pair, with FCPort given as the base type.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.FCPort");
								Set<Integer> keys = compareClassInfo.keySet();
								Iterator<Integer> iter = keys.iterator();
								// Only the first entry of the map is read.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both sides get the same compare class, so similarObject and
								// compareObject apply the same attribute rules to left and right.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);				
								logger.debug("(fcport leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A pair that is not similar is passed over and the next right
								// entry is tried; the left port is reported as right-missing only
								// if no right entry is similar.
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute fcport");
									// refMap is passed on so that a pair already visited in this
									// comparison chain returns early instead of recursing again.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{
										// Any attribute difference is reported as a matched pair
										// with nested results.
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// no attribute differences found; check attributes defined only in the subclass types
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Reached when the paired ports show no attribute
										// difference; the case number selects whether attributes
										// found only at a subclass level should still mark a class
										// type difference.
										switch (compareCase.intValue()) 
										{
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// Case 2: the left type is the supertype, so the
												// right port is checked at the level of its own
												// actual class, using that class's hasNotNullAttr.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);				
												// If the right port has attributes set at that
												// level, the empty result r gets an Object Class
												// Type entry with both class names and is recorded
												// as a match.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r); 
												}
												else
												{
													// walk up the interfaces of the right class towards the left class
													Class<?> sClass = rightActualClass;
													// Walks up the right class's interfaces. For
													// example, with right type C extending B extending
													// A, the left type: B is not A but A is assignable
													// from B, so B-level attributes are checked; if none
													// are set, the next pass reads B's interfaces, meets
													// A, warns and stops.
													logger.trace("sClass name: " + sClass.getName());
													Class<?> rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																// The walk also stops when the last interface on
																// this level is not a subtype of the left type.
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);				
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
	
															// The first level that has a set attribute records
															// the class type difference and ends both loops.
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r); 
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											case 3:
												// Case 3 mirrors case 2 with the sides swapped: the
												// right type is the supertype, so the left port's
												// own level and then its intermediate interfaces are
												// checked.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);				
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r); 
												}
												else
												{
													// walk up the interfaces of the left class towards the right class
													Class<?> sClass = leftActualClass;
													// Same walk as in case 2, climbing from the left
													// class toward the right class.
													logger.trace("sClass name: " + sClass.getName());
													Class<?> rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);				
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
	
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r); 
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											case 4:
												// Case 4, sibling types: the left port's own level
												// is checked first, then the right's; the first with
												// a set attribute records the class type difference,
												// and break leaves the switch.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												// left
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);				
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r); 
													break;
												}
												// right
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);				
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r); 
													break;
												}
												// Both siblings had nothing set at their own level,
												// so the pair is kept as a match without any entry
												// and only a warning is logged.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;												
											case 5:
												// Cases 5 and 6 only log a warning; the pair is
												// still treated as matched and removed below.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;		
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;	
										}
									}
									// Once a pair is found similar, both entries are removed
									// whether or not a difference was recorded, so neither is
									// reported again as one-sided.
									logger.debug("(fcportsimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
	
									matchFound = true;
									break;
								}							
							}
							else
							{
								leftList.remove(left);
								rightList.remove(right);
	
								matchFound = true;
								break;
							}
						}
						// No right entry was the same or similar, so the left port is reported as
						// right-only; it stays in leftList, which is afterwards used only for a
						// log line.
						if (!matchFound)
						{
							// there is no object in right list matching
							compareLeft = new FCPortCompare((FCPort) left);
							logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = fcport, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));							
						}
					}
					logger.debug("(fcport) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()); 
					// Whatever is left in rightList was never paired with a left port and is
					// reported as right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						compareRight = new FCPortCompare((FCPort) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = fcport, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		// Without any port difference no fcport entry is added at all.
		if (!arrayCmp.isEmpty())
		{
			cmpresults.addNestedResults("fcport", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for fcport(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: " + (endtime-starttime));
	}			

	/**
	 * Compares the single hostingSwitch reference. A value on only one side records an
	 * ObjectCompareResults with null on the other side; two absent values, or two that
	 * isSameObject reports as the same, record nothing.
	 */
	void compareAttribute_hostingSwitch(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) this.getOriginalObject()).hasHostingSwitch())
			{
				left = ((FCSwitch) this.getOriginalObject()).getHostingSwitch();
				logger.debug("left=" + left);
			}
			if (((FCSwitch) o.getOriginalObject()).hasHostingSwitch())
			{
				right = ((FCSwitch) o.getOriginalObject()).getHostingSwitch();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = hostingSwitch");
				cmpresults.addNestedResults("hostingSwitch", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = hostingSwitch");
				cmpresults.addNestedResults("hostingSwitch", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null))
			{
				// Unlike the port list, no similarObject check happens here; the two referenced
				// switches are compared directly.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// FCSwitch is passed as the base type, so the compare class chosen may be this
					// class or the one for a more specific type.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.FCSwitch");
					Set<Integer> keys = compareClassInfo.keySet();
					Iterator<Integer> iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);				
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute hostingSwitch");
					// Sharing refMap keeps switches that point at each other through hostingSwitch
					// from being compared again within the same chain.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						cmpresults.addNestedResults("hostingSwitch", r);
					}
					else
					{
						// no attribute differences found; check attributes defined only in the subclass types
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case handling as for ports, except that a class type difference is
						// recorded directly under hostingSwitch in cmpresults.
						switch (compareCase.intValue()) 
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);				
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									cmpresults.addNestedResults("hostingSwitch", r); 
								}
								else
								{
									// walk up the interfaces of the right class towards the left class
									Class<?> sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class<?> rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class<?>[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);				
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												cmpresults.addNestedResults("hostingSwitch", r); 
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
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);				
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									cmpresults.addNestedResults("hostingSwitch", r); 
								}
								else
								{
									// walk up the interfaces of the left class towards the right class
									Class<?> sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class<?> rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class<?>[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);				
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												cmpresults.addNestedResults("hostingSwitch", r); 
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
								// left
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);				
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									cmpresults.addNestedResults("hostingSwitch", r); 
									break;
								}
								// right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);				
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									cmpresults.addNestedResults("hostingSwitch", r); 
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;												
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;		
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;	
						}
					}
				}
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Compares managementURL the same way as SNSAddress: a value on only one side records null for
	 * the other, and differing values record both.
	 */
	void compareAttribute_managementURL(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) this.getOriginalObject()).hasManagementURL())
			{
				left = ((FCSwitch) this.getOriginalObject()).getManagementURL();
				logger.debug("left=" + left);
			}
			if (((FCSwitch) o.getOriginalObject()).hasManagementURL())
			{
				right = ((FCSwitch) o.getOriginalObject()).getManagementURL();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
			{
				if (left == null)
				{
					cmpresults.addNestedResults("managementURL", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					cmpresults.addNestedResults("managementURL", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = managementURL");
					cmpresults.addNestedResults("managementURL", new PrimitiveCompareResults(left, right));
				}			
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}

	}	

	/**
	 * Compares worldWideName with the same added, removed or changed pattern; this is separate
	 * from its use as an identifier in similarObject.
	 */
	void compareAttribute_worldWideName(FCSwitchCompare o, ObjectCompareResults cmpresults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) this.getOriginalObject()).hasWorldWideName())
			{
				left = ((FCSwitch) this.getOriginalObject()).getWorldWideName();
				logger.debug("left=" + left);
			}
			if (((FCSwitch) o.getOriginalObject()).hasWorldWideName())
			{
				right = ((FCSwitch) o.getOriginalObject()).getWorldWideName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
			{
				if (left == null)
				{
					cmpresults.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					cmpresults.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = worldWideName");
					cmpresults.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
				}			
			}
		} catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}

	}	

	/**
	 * Top-level entry: each call starts a fresh TwoDimensionalMap, so the record of visited pairs
	 * does not carry over between separate comparisons.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// protect against recursive loop
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Nested comparisons use this form so that the one refMap travels through every recursive
	 * compareObject call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interfaces are computed outside the try block; their names are used only in the
		// log line below.
		Class<?> thisModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class<?> thatModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String leftActualClassName = thisModelObjectInterface.getName();
		String rightActualClassName = thatModelObjectInterface.getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +  " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// protect against recursive loop
		if (refMap.get(this, o) != null)
		{
			// this and o have been compared already
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// An already-visited pair returns a fresh result for the two originals instead of
			// comparing again; nothing in this class adds pairs to refMap.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// load all attributes
		thisOriginalObject.getAllAttributes();
		// Both originals are asked for all of their attributes before any of the has* checks that
		// follow.
		thatOriginalObject.getAllAttributes();
		// The inherited ComputerSystem attributes are compared first, and the switch-level results
		// are then appended into the same results object.
		ObjectCompareResults cmpresults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		FCSwitchCompare obj = null;
		try {
			// If o is not an FCSwitchCompare, the cast fails and only the inherited results are
			// returned.
			obj = (FCSwitchCompare) o;
		} catch (Exception e) {
			return cmpresults;
		}

		// Each call adds to cmpresults only when it finds a difference and logs its own
		// exceptions, so a failure on one attribute does not stop the rest.
		compareAttribute_FCSwitchStatus(obj, cmpresults, includeDynamic, includeDeep, refMap);
		compareAttribute_SNSAddress(obj, cmpresults, includeDynamic, includeDeep, refMap);
		compareAttribute_fcport(obj, cmpresults, includeDynamic, includeDeep, refMap);
		compareAttribute_hostingSwitch(obj, cmpresults, includeDynamic, includeDeep, refMap);
		compareAttribute_managementURL(obj, cmpresults, includeDynamic, includeDeep, refMap);
		compareAttribute_worldWideName(obj, cmpresults, includeDynamic, includeDeep, refMap);
		
		return cmpresults;
	}

	/**
	 * Reports whether any attribute declared on FCSwitch itself is set, ignoring inherited ones;
	 * the subclass-type checks in the port and hostingSwitch comparisons rely on this to decide
	 * whether a class type difference matters.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
		{
			boolean foundNotNullAttr = false;
			
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (FCSwitch) getOriginalObject());

			try {
				// The status counts as soon as has* is true, since a primitive value cannot be
				// null.
				if (((FCSwitch) getOriginalObject()).hasFCSwitchStatus())
				{
					logger.trace("FCSwitchStatus=" + ((FCSwitch) getOriginalObject()).getFCSwitchStatus());
					foundNotNullAttr = true;
					logger.trace("FCSwitchStatus is not null");
					return foundNotNullAttr;
				}
							
			if (((FCSwitch) getOriginalObject()).hasSNSAddress())
			{
				logger.trace("SNSAddress=" + ((FCSwitch) getOriginalObject()).getSNSAddress());
				if (((FCSwitch) getOriginalObject()).getSNSAddress() != null)
				{
					foundNotNullAttr = true;
					logger.trace("SNSAddress is not null");
					return foundNotNullAttr;
				}
			}
							
			if (((FCSwitch) getOriginalObject()).hasFcport())
			{
				logger.trace("fcport=" + ((FCSwitch) getOriginalObject()).getFcport());
				logger.trace("fcport array length=" + (((FCSwitch) getOriginalObject()).getFcport() == null ? null : ((FCSwitch) getOriginalObject()).getFcport().length));
				// A port array that is present but empty does not count as set.
				if (((FCSwitch) getOriginalObject()).getFcport() != null && ((FCSwitch) getOriginalObject()).getFcport().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("fcport is not null");
					return foundNotNullAttr;
				}	
			}
							
			if (((FCSwitch) getOriginalObject()).hasHostingSwitch())
			{
				logger.trace("hostingSwitch=" + ((FCSwitch) getOriginalObject()).getHostingSwitch());
				if (((FCSwitch) getOriginalObject()).getHostingSwitch() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hostingSwitch is not null");
					return foundNotNullAttr;
				}
			}
							
			if (((FCSwitch) getOriginalObject()).hasManagementURL())
			{
				logger.trace("managementURL=" + ((FCSwitch) getOriginalObject()).getManagementURL());
				if (((FCSwitch) getOriginalObject()).getManagementURL() != null)
				{
					foundNotNullAttr = true;
					logger.trace("managementURL is not null");
					return foundNotNullAttr;
				}
			}
							
			if (((FCSwitch) getOriginalObject()).hasWorldWideName())
			{
				logger.trace("worldWideName=" + ((FCSwitch) getOriginalObject()).getWorldWideName());
				if (((FCSwitch) getOriginalObject()).getWorldWideName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("worldWideName is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception returns false, because every path that finds a value has already
			// returned true.
			logger.error(e.toString(), e);
		}
		// Reached with false when none of the six attributes is set.
		return foundNotNullAttr;
	}
}
