package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.simple.SComputerSystem;

/**
 * Checks the object returned by getOriginalObject(), cast to SComputerSystem, for at least one
 * populated attribute. The result is an OR over every attribute, so the order of the checks
 * changes only which attribute is traced and how many getters run, never the answer.
 */
public class SComputerSystemCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	/**
	 * Returns true as soon as one attribute counts as set. An attribute counts as set when its
	 * has-flag is true and its value is non-null, or non-null and non-empty for arrays.
	 * includeDeep decides whether host is looked at. Returns false if nothing counts or if any
	 * exception is thrown along the way.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Fixed at true, so every trace message below builds its string, which calls the getter
		// and that value's toString(), whatever level the logger is set to.
		boolean debug = true;
		// Stays false until the moment of a return true, so the catch path always ends up
		// returning false.
		boolean retVal = false;
		
		// Cast again at every use rather than once. An original object of another type throws
		// ClassCastException inside the try, gets logged, and yields false.
		Object mObject = this.getOriginalObject();
		
		if (debug) logger.trace("hasNotNullAttr() - this original object: " + (SComputerSystem) mObject);

		try {
			// Both the has-flag and a non-null value are needed. A flag set with a null value
			// falls through to the next attribute instead of counting.
			if (((SComputerSystem) mObject).hasOSDescription()) {
				if (debug) logger.trace("OSDescription="+ ((SComputerSystem) mObject).getOSDescription());
				if (((SComputerSystem) mObject).getOSDescription() != null) {
					retVal = true;
					if (debug) logger.trace("OSDescription is not null");
					return retVal;
				}
			}

			if (((SComputerSystem) mObject).hasOSKernelVersion()) {
					if (debug) logger.trace("OSKernelVersion="+ ((SComputerSystem) mObject).getOSKernelVersion());
					if (((SComputerSystem) mObject).getOSKernelVersion() != null) {
						retVal = true;
						if (debug) logger.trace("OSKernelVersion is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSMode()) {
					if (debug) logger.trace("OSMode="+ ((SComputerSystem) mObject).getOSMode());
					if (((SComputerSystem) mObject).getOSMode() != null) {
						retVal = true;
						if (debug) logger.trace("OSMode is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSName()) {
					if (debug) logger.trace("OSName="+ ((SComputerSystem) mObject).getOSName());
					if (((SComputerSystem) mObject).getOSName() != null) {
						retVal = true;
						if (debug) logger.trace("OSName is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSVersion()) {
					if (debug) logger.trace("OSVersion="+ ((SComputerSystem) mObject).getOSVersion());
					if (((SComputerSystem) mObject).getOSVersion() != null) {
						retVal = true;
						if (debug) logger.trace("OSVersion is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasUUID()) {
					if (debug) logger.trace("UUID="+ ((SComputerSystem) mObject).getUUID());
					if (((SComputerSystem) mObject).getUUID() != null) {
						retVal = true;
						if (debug) logger.trace("UUID is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasArchitecture()) {
					if (debug) logger.trace("architecture="+ ((SComputerSystem) mObject).getArchitecture());
					if (((SComputerSystem) mObject).getArchitecture() != null) {
						retVal = true;
						if (debug) logger.trace("architecture is not null");
						return retVal;
					}
			}

			// Array attributes count only when non-null and holding at least one element. A
			// flagged but empty array falls through like a null scalar.
			if (((SComputerSystem) mObject).hasBizAppDescriptors()) {
					if (debug) logger.trace("bizAppDescriptors="+ ((SComputerSystem) mObject).getBizAppDescriptors());
					// The length is traced before the null test on the next line. A flagged null
					// array therefore throws here, and the method ends in the catch with false
					// without checking any later attribute.
					if (debug) logger.trace("bizAppDescriptors array length="+ ((SComputerSystem) mObject).getBizAppDescriptors().length);
					if (((SComputerSystem) mObject).getBizAppDescriptors() != null && ((SComputerSystem) mObject).getBizAppDescriptors().length != 0) {
						retVal = true;
						if (debug) logger.trace("bizAppDescriptors is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasDeployedComponents()) {
					if (debug) logger.trace("deployedComponents="+ ((SComputerSystem) mObject).getDeployedComponents());
					if (debug) logger.trace("deployedComponents array length="+ ((SComputerSystem) mObject).getDeployedComponents().length);
					if (((SComputerSystem) mObject).getDeployedComponents() != null && ((SComputerSystem) mObject).getDeployedComponents().length != 0) {
						retVal = true;
						if (debug) logger.trace("deployedComponents is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasFqdn()) {
					if (debug) logger.trace("fqdn="+ ((SComputerSystem) mObject).getFqdn());
					if (((SComputerSystem) mObject).getFqdn() != null) {
						retVal = true;
						if (debug) logger.trace("fqdn is not null");
						return retVal;
					}
			}

			// host is examined only for deep checks. With includeDeep false, an object whose only
			// populated attribute is host reports false.
			if (includeDeep) {
				if (((SComputerSystem) mObject).hasHost()) {
						if (debug) logger.trace("host="+ ((SComputerSystem) mObject).getHost());
						if (((SComputerSystem) mObject).getHost() != null) {
							retVal = true;
							if (debug) logger.trace("host is not null");
							return retVal;
						}
				}
			}

			if (((SComputerSystem) mObject).hasHostedSystems()) {
					if (debug) logger.trace("hostedSystems="+ ((SComputerSystem) mObject).getHostedSystems());
					if (debug) logger.trace("hostedSystems array length="+ ((SComputerSystem) mObject).getHostedSystems().length);
					if (((SComputerSystem) mObject).getHostedSystems() != null && ((SComputerSystem) mObject).getHostedSystems().length != 0) {
						retVal = true;
						if (debug) logger.trace("hostedSystems is not null");
						return retVal;
					}
			}

			// Here the has-flag alone decides, with no null test on the value. The same holds for
			// osBitness, virtual, oslcChangeRegistrationTime, oslcRegistrationTime, adminState,
			// bidiFlag and lastStoredTime.
			if (((SComputerSystem) mObject).hasHwBitness()) {
					if (debug) logger.trace("hwBitness="+ ((SComputerSystem) mObject).getHwBitness());
					retVal = true;
					if (debug) logger.trace("hwBitness is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasManufacturer()) {
					if (debug) logger.trace("manufacturer="+ ((SComputerSystem) mObject).getManufacturer());
					if (((SComputerSystem) mObject).getManufacturer() != null) {
						retVal = true;
						if (debug) logger.trace("manufacturer is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasModel()) {
					if (debug) logger.trace("model="+ ((SComputerSystem) mObject).getModel());
					if (((SComputerSystem) mObject).getModel() != null) {
						retVal = true;
						if (debug) logger.trace("model is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasName()) {
					if (debug) logger.trace("name="+ ((SComputerSystem) mObject).getName());
					if (((SComputerSystem) mObject).getName() != null) {
						retVal = true;
						if (debug) logger.trace("name is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOsBitness()) {
					if (debug) logger.trace("osBitness="+ ((SComputerSystem) mObject).getOsBitness());
					retVal = true;
					if (debug) logger.trace("osBitness is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasPhysicalFiles()) {
					if (debug) logger.trace("physicalFiles="+ ((SComputerSystem) mObject).getPhysicalFiles());
					if (debug) logger.trace("physicalFiles array length="+ ((SComputerSystem) mObject).getPhysicalFiles().length);
					if (((SComputerSystem) mObject).getPhysicalFiles() != null && ((SComputerSystem) mObject).getPhysicalFiles().length != 0) {
						retVal = true;
						if (debug) logger.trace("physicalFiles is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasVirtual()) {
					if (debug) logger.trace("virtual="+ ((SComputerSystem) mObject).getVirtual());
					retVal = true;
					if (debug) logger.trace("virtual is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasVirtualityType()) {
					if (debug) logger.trace("virtualityType="+ ((SComputerSystem) mObject).getVirtualityType());
					if (((SComputerSystem) mObject).getVirtualityType() != null) {
						retVal = true;
						if (debug) logger.trace("virtualityType is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOpenId()) {
					if (debug) logger.trace("openId="+ ((SComputerSystem) mObject).getOpenId());
					if (((SComputerSystem) mObject).getOpenId() != null) {
						retVal = true;
						if (debug) logger.trace("openId is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasContextObject()) {
					if (debug) logger.trace("contextObject="+ ((SComputerSystem) mObject).getContextObject());
					if (((SComputerSystem) mObject).getContextObject() != null) {
						retVal = true;
						if (debug) logger.trace("contextObject is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasScopedId()) {
					if (debug) logger.trace("scopedId="+ ((SComputerSystem) mObject).getScopedId());
					if (((SComputerSystem) mObject).getScopedId() != null) {
						retVal = true;
						if (debug) logger.trace("scopedId is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOrgEntity()) {
					if (debug) logger.trace("orgEntity="+ ((SComputerSystem) mObject).getOrgEntity());
					if (((SComputerSystem) mObject).getOrgEntity() != null) {
						retVal = true;
						if (debug) logger.trace("orgEntity is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOslcChangeRegistrationTime()) {
					if (debug) logger.trace("oslcChangeRegistrationTime="+ ((SComputerSystem) mObject).getOslcChangeRegistrationTime());
					retVal = true;
					if (debug) logger.trace("oslcChangeRegistrationTime is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasOslcRegistrationTime()) {
					if (debug) logger.trace("oslcRegistrationTime="+ ((SComputerSystem) mObject).getOslcRegistrationTime());
					retVal = true;
					if (debug) logger.trace("oslcRegistrationTime is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasServiceInstances()) {
					if (debug) logger.trace("serviceInstances="+ ((SComputerSystem) mObject).getServiceInstances());
					if (debug) logger.trace("serviceInstances array length="+ ((SComputerSystem) mObject).getServiceInstances().length);
					if (((SComputerSystem) mObject).getServiceInstances() != null && ((SComputerSystem) mObject).getServiceInstances().length != 0) {
						retVal = true;
						if (debug) logger.trace("serviceInstances is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasXA()) {
					if (debug) logger.trace("XA="+ ((SComputerSystem) mObject).getXA());
					if (((SComputerSystem) mObject).getXA() != null) {
						retVal = true;
						if (debug) logger.trace("XA is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasXD()) {
					if (debug) logger.trace("XD="+ ((SComputerSystem) mObject).getXD());
					if (((SComputerSystem) mObject).getXD() != null) {
						retVal = true;
						if (debug) logger.trace("XD is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasAddressScope()){
				if (debug) logger.trace("addressScope=" + ((SComputerSystem) mObject).getAddressScope());
				if(((SComputerSystem) mObject).getAddressScope()!= null){
					retVal = true;
					if (debug) logger.trace("addressScope is not null");
					return retVal;
				}
			}

			if (((SComputerSystem) mObject).hasAdminState()) {
					if (debug) logger.trace("adminState="+ ((SComputerSystem) mObject).getAdminState());
					retVal = true;
					if (debug) logger.trace("adminState is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasBidiFlag()) {
					if (debug) logger.trace("bidiFlag="+ ((SComputerSystem) mObject).getBidiFlag());
					retVal = true;
					if (debug) logger.trace("bidiFlag is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasBidiFormat()) {
					if (debug) logger.trace("bidiFormat="+ ((SComputerSystem) mObject).getBidiFormat());
					if (((SComputerSystem) mObject).getBidiFormat() != null) {
						retVal = true;
						if (debug) logger.trace("bidiFormat is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasCmdbSource()){
				if (debug) logger.trace("cmdbSource=" + ((SComputerSystem) mObject).getCmdbSource());
				if(((SComputerSystem) mObject).getCmdbSource()!= null){
					retVal = true;
					if(debug) logger.trace("cmdbSource is not null");
					return retVal;
				}
			}

			// createdBy has no has-flag guard. Its getter is called unconditionally, and any
			// non-null value counts as set.
			if (debug) logger.trace("createdBy="+ ((SComputerSystem) mObject).getCreatedBy());
			if (((SComputerSystem) mObject).getCreatedBy() != null) {
					retVal = true;
					if (debug) logger.trace("createdBy is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasDescription()) {
					if (debug) logger.trace("description="+ ((SComputerSystem) mObject).getDescription());
					if (((SComputerSystem) mObject).getDescription() != null) {
						retVal = true;
						if (debug) logger.trace("description is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasHierarchyDomain()) {
					if (debug) logger.trace("hierarchyDomain="+ ((SComputerSystem) mObject).getHierarchyDomain());
					if (((SComputerSystem) mObject).getHierarchyDomain() != null) {
						retVal = true;
						if (debug) logger.trace("hierarchyDomain is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasHierarchyType()) {
					if (debug) logger.trace("hierarchyType="+ ((SComputerSystem) mObject).getHierarchyType());
					if (((SComputerSystem) mObject).getHierarchyType() != null) {
						retVal = true;
						if (debug) logger.trace("hierarchyType is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasLabel()) {
					if (debug) logger.trace("label="+ ((SComputerSystem) mObject).getLabel());
					if (((SComputerSystem) mObject).getLabel() != null) {
						retVal = true;
						if (debug) logger.trace("label is not null");
						return retVal;
					}
			}

			// Like createdBy, lastModifiedBy is read with no has-flag check, and any non-null
			// value makes the result true.
			if (debug) logger.trace("lastModifiedBy="+ ((SComputerSystem) mObject).getLastModifiedBy());
			if (((SComputerSystem) mObject).getLastModifiedBy() != null) {
				retVal = true;
				if (debug) logger.trace("lastModifiedBy is not null");
				return retVal;
			}

			// The has-flag alone makes this count, with no null test on the value.
			if (((SComputerSystem) mObject).hasLastStoredTime()){
				if(debug) logger.trace("lastStoredTime=" + ((SComputerSystem) mObject).getLastStoredTime());
				retVal = true;
				if(debug) logger.trace("lastStoredTime is not null");
				return retVal;
			}

			if (((SComputerSystem) mObject).hasLocationTag()) {
					if (debug) logger.trace("locationTag="+ ((SComputerSystem) mObject).getLocationTag());
					if (((SComputerSystem) mObject).getLocationTag() != null) {
						retVal = true;
						if (debug) logger.trace("locationTag is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasSourceToken()){
				if(debug) logger.trace("sourceToken=" + ((SComputerSystem) mObject).getSourceToken());
				if(((SComputerSystem) mObject).getSourceToken() != null){
					retVal = true;
					if(debug) logger.trace("sourceToken is not null");
					return retVal;
				}
			}
		} catch (Exception e) {
			// Any failure in a getter, a cast or a trace is swallowed here. The error is logged
			// with its stack trace, and the caller just sees false, the same as for an object with
			// nothing set.
			logger.error(e.toString(),e);
		}
		// Reached only when no attribute counted or an exception was caught, so the value is
		// always false here.
		return retVal;
	}


}
