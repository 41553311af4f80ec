package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * Compare helper for SSoftwareServer; only tests whether the original object has any attribute
 * worth comparing.
 */
public class SSoftwareServerCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

	/**
	 * Checks the attributes of the original software server in turn and
	 * returns true at the first one that is set and not null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless some attribute qualifies; also the result after any exception, since
		// the catch only logs.
		boolean returnVal = false;
		// The cast throws ClassCastException for an object that is not an SSoftwareServer, and a
		// null original leads to a NullPointerException on the first has-check; both are caught
		// below and the method then returns false.
		SSoftwareServer originalObject = (SSoftwareServer)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + originalObject);
		// Order of the checks only decides which attribute is logged as found first; the boolean
		// result is the same for any order.
		try {

			if ( originalObject.hasBizAppDescriptors() ) {
				logger.trace("bizAppDescriptors=" + originalObject.getBizAppDescriptors());
				// The length is read before the null test on the next line, so a flagged but null
				// array throws here and the method ends with false instead of going on to the
				// later attributes.
				logger.trace("bizAppDescriptors array length=" + originalObject.getBizAppDescriptors().length);
				if ( originalObject.getBizAppDescriptors() != null && originalObject.getBizAppDescriptors().length != 0 ) {
					returnVal = true;
					logger.trace("bizAppDescriptors is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasConnectsTo() ) {
				logger.trace("connectsTo=" + originalObject.getConnectsTo());
				if ( originalObject.getConnectsTo() != null ) {
					returnVal = true;
					logger.trace("connectsTo is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasDeployedComponents() ) {
				logger.trace("deployedComponents=" + originalObject.getDeployedComponents());
				// Same ordering as for bizAppDescriptors: a null array marked as set aborts the
				// whole scan through the catch.
				logger.trace("deployedComponents array length=" + originalObject.getDeployedComponents().length);
				if ( originalObject.getDeployedComponents() != null && originalObject.getDeployedComponents().length != 0 ) {
					returnVal = true;
					logger.trace("deployedComponents is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasInstanceHome() ) {
				logger.trace("instanceHome=" + originalObject.getInstanceHome());
				if ( originalObject.getInstanceHome() != null ) {
					returnVal = true;
					logger.trace("instanceHome is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasInstanceID() ) {
				logger.trace("instanceID=" + originalObject.getInstanceID());
				if ( originalObject.getInstanceID() != null ) {
					returnVal = true;
					logger.trace("instanceID is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasIpAddress() ) {
				logger.trace("ipAddress=" + originalObject.getIpAddress());
				if ( originalObject.getIpAddress() != null ) {
					returnVal = true;
					logger.trace("ipAddress is not null");
					return returnVal;
				}
			}

			// No null test here: a set flag alone counts, matching the other attributes that are
			// tested without a null check.
			if ( originalObject.hasLogical() ) {
				logger.trace("logical=" + originalObject.getLogical());
				returnVal = true;
				logger.trace("logical is not null");
				return returnVal;
			}

			if ( originalObject.hasLogicalType() ) {
				logger.trace("logicalType=" + originalObject.getLogicalType());
				if ( originalObject.getLogicalType() != null ) {
					returnVal = true;
					logger.trace("logicalType is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasMgmntAccessPoints() ) {
				logger.trace("mgmntAccessPoints=" + originalObject.getMgmntAccessPoints());
				if ( originalObject.getMgmntAccessPoints() != null ) {
					returnVal = true;
					logger.trace("mgmntAccessPoints is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasPhysicalFiles() ) {
				logger.trace("physicalFiles=" + originalObject.getPhysicalFiles());
				// Length is logged before the null test, so a null physicalFiles array with its
				// flag set ends the scan with false.
				logger.trace("physicalFiles array length=" + originalObject.getPhysicalFiles().length);
				if ( originalObject.getPhysicalFiles() != null && originalObject.getPhysicalFiles().length != 0 ) {
					returnVal = true;
					logger.trace("physicalFiles is not null");
					return returnVal;
				}
			}

			// Counted as present as soon as the flag is set; the value itself is not examined.
			if ( originalObject.hasPortNumber() ) {
				logger.trace("portNumber=" + originalObject.getPortNumber());
				returnVal = true;
				logger.trace("portNumber is not null");
				return returnVal;
			}

			if ( originalObject.hasSoftwareInstallation() ) {
				logger.trace("softwareInstallation=" + originalObject.getSoftwareInstallation());
				if ( originalObject.getSoftwareInstallation() != null ) {
					returnVal = true;
					logger.trace("softwareInstallation is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasOpenId() ) {
				logger.trace("openId=" + originalObject.getOpenId());
				if ( originalObject.getOpenId() != null ) {
					returnVal = true;
					logger.trace("openId is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasContextObject() ) {
				logger.trace("contextObject=" + originalObject.getContextObject());
				if ( originalObject.getContextObject() != null ) {
					returnVal = true;
					logger.trace("contextObject is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasScopedId() ) {
				logger.trace("scopedId=" + originalObject.getScopedId());
				if ( originalObject.getScopedId() != null ) {
					returnVal = true;
					logger.trace("scopedId is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasOrgEntity() ) {
				logger.trace("orgEntity=" + originalObject.getOrgEntity());
				if ( originalObject.getOrgEntity() != null ) {
					returnVal = true;
					logger.trace("orgEntity is not null");
					return returnVal;
				}
			}

			// Both registration times count as set from the flag alone, with no null test on the
			// value.
			if ( originalObject.hasOslcChangeRegistrationTime() ) {
				logger.trace("oslcChangeRegistrationTime=" + originalObject.getOslcChangeRegistrationTime());
				returnVal = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return returnVal;
			}

			if ( originalObject.hasOslcRegistrationTime() ) {
				logger.trace("oslcRegistrationTime=" + originalObject.getOslcRegistrationTime());
				returnVal = true;
				logger.trace("oslcRegistrationTime is not null");
				return returnVal;
			}

			if ( originalObject.hasServiceInstances() ) {
				logger.trace("serviceInstances=" + originalObject.getServiceInstances());
				// Same pattern as the other arrays: an empty array does not count, and a null one
				// marked as set ends the scan through the catch.
				logger.trace("serviceInstances array length=" + originalObject.getServiceInstances().length);
				if ( originalObject.getServiceInstances() != null && originalObject.getServiceInstances().length != 0 ) {
					returnVal = true;
					logger.trace("serviceInstances is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasXA() ) {
				logger.trace("XA=" + originalObject.getXA());
				if ( originalObject.getXA() != null ) {
					returnVal = true;
					logger.trace("XA is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasXD() ) {
				logger.trace("XD=" + originalObject.getXD());
				if ( originalObject.getXD() != null ) {
					returnVal = true;
					logger.trace("XD is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasAddressScope() ) {
				logger.trace("addressScope=" + originalObject.getAddressScope());
				if ( originalObject.getAddressScope() != null ) {
					returnVal = true;
					logger.trace("addressScope is not null");
					return returnVal;
				}
			}

			// adminState and bidiFlag count from the flag alone, like logical and portNumber.
			if ( originalObject.hasAdminState() ) {
				logger.trace("adminState=" + originalObject.getAdminState());
				returnVal = true;
				logger.trace("adminState is not null");
				return returnVal;
			}

			if ( originalObject.hasBidiFlag() ) {
				logger.trace("bidiFlag=" + originalObject.getBidiFlag());
				returnVal = true;
				logger.trace("bidiFlag is not null");
				return returnVal;
			}

			if ( originalObject.hasBidiFormat() ) {
				logger.trace("bidiFormat=" + originalObject.getBidiFormat());
				if ( originalObject.getBidiFormat() != null ) {
					returnVal = true;
					logger.trace("bidiFormat is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasCmdbSource() ) {
				logger.trace("cmdbSource=" + originalObject.getCmdbSource());
				if ( originalObject.getCmdbSource() != null ) {
					returnVal = true;
					logger.trace("cmdbSource is not null");
					return returnVal;
				}
			}

			// createdBy has no has-check and is tested for null directly, so only a non-null value
			// makes it count.
			logger.trace("createdBy=" + originalObject.getCreatedBy());
			if ( originalObject.getCreatedBy() != null ) {
				returnVal = true;
				logger.trace("createdBy is not null");
				return returnVal;
			}

			if ( originalObject.hasDescription() ) {
				logger.trace("description=" + originalObject.getDescription());
				if ( originalObject.getDescription() != null ) {
					returnVal = true;
					logger.trace("description is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasHierarchyDomain() ) {
				logger.trace("hierarchyDomain=" + originalObject.getHierarchyDomain());
				if ( originalObject.getHierarchyDomain() != null ) {
					returnVal = true;
					logger.trace("hierarchyDomain is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasHierarchyType() ) {
				logger.trace("hierarchyType=" + originalObject.getHierarchyType());
				if ( originalObject.getHierarchyType() != null ) {
					returnVal = true;
					logger.trace("hierarchyType is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasLabel() ) {
				logger.trace("label=" + originalObject.getLabel());
				if ( originalObject.getLabel() != null ) {
					returnVal = true;
					logger.trace("label is not null");
					return returnVal;
				}
			}

			// Like createdBy, lastModifiedBy is judged only by a null test on its value.
			logger.trace("lastModifiedBy=" + originalObject.getLastModifiedBy());
			if ( originalObject.getLastModifiedBy() != null ) {
				returnVal = true;
				logger.trace("lastModifiedBy is not null");
				return returnVal;
			}

			// lastStoredTime counts from its flag alone, with no null test.
			if ( originalObject.hasLastStoredTime() ) {
				logger.trace("lastStoredTime=" + originalObject.getLastStoredTime());
				returnVal = true;
				logger.trace("lastStoredTime is not null");
				return returnVal;
			}

			if ( originalObject.hasLocationTag() ) {
				logger.trace("locationTag=" + originalObject.getLocationTag());
				if ( originalObject.getLocationTag() != null ) {
					returnVal = true;
					logger.trace("locationTag is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasSourceToken() ) {
				logger.trace("sourceToken=" + originalObject.getSourceToken());
				if ( originalObject.getSourceToken() != null ) {
					returnVal = true;
					logger.trace("sourceToken is not null");
					return returnVal;
				}
			}
		} catch (Exception error) {
			// Any failure is logged with its stack trace and swallowed; callers cannot tell an
			// error apart from "no attributes set".
			logger.error(error.toString(),error); 
		}
		// Reached only when no check returned early or after a caught exception; false in both
		// cases.
		return returnVal;
	}
}
