package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;

/**
 * Comparison helper for CPU model objects. It treats the object from getOriginalObject() as a CPU,
 * so a different type there raises ClassCastException, which the try block catches, making the
 * check report false.
 */
public class CPUCompare extends ICompare
{
	/**
	 * A single shared logger for all instances. Every trace call below builds its message string
	 * before the call, even when trace logging is off, so getters and array lengths are evaluated
	 * regardless of the log level.
	 */
	private static Logger logger = LogFactory.getLogger(CPUCompare.class);

	/**
	 * Checks if the CPU object has any non-default/non-empty Attribute/Field
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Assuming this object does not have any non-null attribute
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		// This cast runs before the try block. A ClassCastException or any getter failure here is
		// not caught and reaches the caller, unlike failures further down.
		logger.trace("hasNotNullAttr() - this original object: " + (CPU)this.getOriginalObject());
		
		// Attributes are checked one at a time in a fixed order, and the first one found set ends
		// the method with true. Reordering the checks changes which trace lines appear but not the
		// result. Any exception thrown inside this block is logged, and the method returns false,
		// because foundNotNullAttr is only set true just before a return.
		try
		{
			// For attributes checked only by their has-flag, such as the core and die counts,
			// speed and cache sizes, the flag alone decides the answer. The getter value is only
			// logged, never tested.
			if(((CPU)this.getOriginalObject()).hasCPUCoresEnabled())
			{
				logger.trace("CPUCoresEnabled=" + ((CPU)this.getOriginalObject()).getCPUCoresEnabled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUCoresEnabled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUCoresInstalled())
			{
				logger.trace("CPUCoresInstalled=" + ((CPU)this.getOriginalObject()).getCPUCoresInstalled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUCoresInstalled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUDiesEnabled())
			{
				logger.trace("CPUDiesEnabled=" + ((CPU)this.getOriginalObject()).getCPUDiesEnabled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUDiesEnabled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUDiesInstalled())
			{
				logger.trace("CPUDiesInstalled=" + ((CPU)this.getOriginalObject()).getCPUDiesInstalled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUDiesInstalled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUSpeed())
			{
				logger.trace("CPUSpeed=" + ((CPU)this.getOriginalObject()).getCPUSpeed());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUSpeed is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			// Object-valued attributes need both the has-flag and a non-null getter result. A flag
			// that is set with a null value falls through to the next check instead of returning
			// true.
			if(((CPU)this.getOriginalObject()).hasCPUType())
			{
				logger.trace("CPUType=" + ((CPU)this.getOriginalObject()).getCPUType());
				
				if(((CPU)this.getOriginalObject()).getCPUType() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("CPUType is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasBoardParent())
			{
				logger.trace("boardParent=" + ((CPU)this.getOriginalObject()).getBoardParent());
				
				if(((CPU)this.getOriginalObject()).getBoardParent() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("boardParent is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// Array attributes count only when the array is non-null and has at least one element.
			// An empty array with the flag set falls through to the next check.
			if(((CPU)this.getOriginalObject()).hasChildCPU())
			{
				logger.trace("childCPU=" + ((CPU)this.getOriginalObject()).getChildCPU());
				// The length is read before the null test below. If the has-flag is set but the
				// getter returns null, this throws NullPointerException. The catch then logs it,
				// and the method returns false without checking any later attribute.
				logger.trace("childCPU array length=" + ((CPU)this.getOriginalObject()).getChildCPU().length);

				// The null test comes first in this condition so that the length is read only on a
				// non-null array.
				if((((CPU)this.getOriginalObject()).getChildCPU() != null) && (((CPU)this.getOriginalObject()).getChildCPU().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("childCPU is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasChildCPUCores())
			{
				logger.trace("childCPUCores=" + ((CPU)this.getOriginalObject()).getChildCPUCores());
				// As with childCPU, a null array with the flag set throws here. That ends the
				// whole check with false instead of moving on to cpuresourcepool.
				logger.trace("childCPUCores array length=" + ((CPU)this.getOriginalObject()).getChildCPUCores().length);

				if((((CPU)this.getOriginalObject()).getChildCPUCores() != null) && (((CPU)this.getOriginalObject()).getChildCPUCores().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("childCPUCores is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCpuresourcepool())
			{
				logger.trace("cpuresourcepool=" + ((CPU)this.getOriginalObject()).getCpuresourcepool());
				
				if(((CPU)this.getOriginalObject()).getCpuresourcepool() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("cpuresourcepool is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasExternalCache())
			{
				logger.trace("externalCache=" + ((CPU)this.getOriginalObject()).getExternalCache());
				
				foundNotNullAttr = true;
				
				logger.trace("externalCache is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasIdentifyingNumber())
			{
				logger.trace("identifyingNumber=" + ((CPU)this.getOriginalObject()).getIdentifyingNumber());
				
				foundNotNullAttr = true;
				
				logger.trace("identifyingNumber is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasIndexOrder())
			{
				logger.trace("indexOrder=" + ((CPU)this.getOriginalObject()).getIndexOrder());
				
				if(((CPU)this.getOriginalObject()).getIndexOrder() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("indexOrder is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasL2CacheSize())
			{
				logger.trace("l2CacheSize=" + ((CPU)this.getOriginalObject()).getL2CacheSize());
				
				foundNotNullAttr = true;
				
				logger.trace("l2CacheSize is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasManufacturer())
			{
				logger.trace("manufacturer=" + ((CPU)this.getOriginalObject()).getManufacturer());
				
				if(((CPU)this.getOriginalObject()).getManufacturer() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("manufacturer is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasMasterCPU())
			{
				logger.trace("masterCPU=" + ((CPU)this.getOriginalObject()).getMasterCPU());
				
				if(((CPU)this.getOriginalObject()).getMasterCPU() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("masterCPU is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasNumCPUs())
			{
				logger.trace("numCPUs=" + ((CPU)this.getOriginalObject()).getNumCPUs());
				
				foundNotNullAttr = true;
				
				logger.trace("numCPUs is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasState())
			{
				logger.trace("state=" + ((CPU)this.getOriginalObject()).getState());
				
				foundNotNullAttr = true;
				
				logger.trace("state is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasVirtual())
			{
				logger.trace("virtual=" + ((CPU)this.getOriginalObject()).getVirtual());
				
				foundNotNullAttr = true;
				
				logger.trace("virtual is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((CPU)this.getOriginalObject()).getOrgEntity());
				
				if(((CPU)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("orgEntity is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((CPU)this.getOriginalObject()).getOslcChangeRegistrationTime());
				
				foundNotNullAttr = true;
				
				logger.trace("oslcChangeRegistrationTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((CPU)this.getOriginalObject()).getOslcRegistrationTime());
				
				foundNotNullAttr = true;
				
				logger.trace("oslcRegistrationTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((CPU)this.getOriginalObject()).getServiceInstances());
				// A null serviceInstances array with the flag set throws here. The remaining
				// attributes, from XA onward, are then never checked.
				logger.trace("serviceInstances array length=" + ((CPU)this.getOriginalObject()).getServiceInstances().length);

				if((((CPU)this.getOriginalObject()).getServiceInstances() != null) && (((CPU)this.getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("serviceInstances is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((CPU)this.getOriginalObject()).getXA());
				
				if(((CPU)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("XA is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((CPU)this.getOriginalObject()).getXD());
				
				if(((CPU)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("XD is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((CPU)this.getOriginalObject()).getAddressScope());
				
				if(((CPU)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("addressScope is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((CPU)this.getOriginalObject()).getAdminState());
				
				foundNotNullAttr = true;
				
				logger.trace("adminState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((CPU)this.getOriginalObject()).getBidiFlag());
				
				foundNotNullAttr = true;
				
				logger.trace("bidiFlag is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((CPU)this.getOriginalObject()).getBidiFormat());
				
				if(((CPU)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("bidiFormat is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((CPU)this.getOriginalObject()).getCmdbSource());
				
				if(((CPU)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("cmdbSource is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// createdBy has no has-flag guard, so only a non-null getter result counts. The same
			// holds for lastModifiedBy further down.
			logger.trace("createdBy=" + ((CPU)this.getOriginalObject()).getCreatedBy());
			
			if(((CPU)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				
				logger.trace("createdBy is not null");

				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((CPU)this.getOriginalObject()).getDescription());
				
				if(((CPU)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("description is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((CPU)this.getOriginalObject()).getHierarchyDomain());
				
				if(((CPU)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("hierarchyDomain is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((CPU)this.getOriginalObject()).getHierarchyType());
				
				if(((CPU)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("hierarchyType is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((CPU)this.getOriginalObject()).getLabel());
				
				if(((CPU)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("label is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// Like createdBy, this is tested by a null check alone, with no has-flag.
			logger.trace("lastModifiedBy=" + ((CPU)this.getOriginalObject()).getLastModifiedBy());
			
			if(((CPU)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				
				logger.trace("lastModifiedBy is not null");

				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((CPU)this.getOriginalObject()).getLastStoredTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastStoredTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((CPU)this.getOriginalObject()).getLocationTag());
				
				if(((CPU)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("locationTag is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((CPU)this.getOriginalObject()).getSourceToken());
				
				if(((CPU)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("sourceToken is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasBuildLevel())
			{
				logger.trace("buildLevel=" + ((CPU)this.getOriginalObject()).getBuildLevel());
				
				if(((CPU)this.getOriginalObject()).getBuildLevel() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("buildLevel is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLevel())
			{
				logger.trace("level=" + ((CPU)this.getOriginalObject()).getLevel());
				
				foundNotNullAttr = true;
				
				logger.trace("level is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasMajorVersion())
			{
				logger.trace("majorVersion=" + ((CPU)this.getOriginalObject()).getMajorVersion());
				
				foundNotNullAttr = true;
				
				logger.trace("majorVersion is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasModifier())
			{
				logger.trace("modifier=" + ((CPU)this.getOriginalObject()).getModifier());
				
				foundNotNullAttr = true;
				
				logger.trace("modifier is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasRelease())
			{
				logger.trace("release=" + ((CPU)this.getOriginalObject()).getRelease());
				
				foundNotNullAttr = true;
				
				logger.trace("release is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasServicePack())
			{
				logger.trace("servicePack=" + ((CPU)this.getOriginalObject()).getServicePack());
				
				if(((CPU)this.getOriginalObject()).getServicePack() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("servicePack is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasVersionString())
			{
				logger.trace("versionString=" + ((CPU)this.getOriginalObject()).getVersionString());
				
				if(((CPU)this.getOriginalObject()).getVersionString() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("versionString is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCICategory())
			{
				logger.trace("CICategory=" + ((CPU)this.getOriginalObject()).getCICategory());
				
				if(((CPU)this.getOriginalObject()).getCICategory() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("CICategory is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCIRole())
			{
				logger.trace("CIRole=" + ((CPU)this.getOriginalObject()).getCIRole());
				
				foundNotNullAttr = true;
				
				logger.trace("CIRole is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasAssetID())
			{
				logger.trace("assetID=" + ((CPU)this.getOriginalObject()).getAssetID());
				
				if(((CPU)this.getOriginalObject()).getAssetID() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("assetID is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAssetTag())
			{
				logger.trace("assetTag=" + ((CPU)this.getOriginalObject()).getAssetTag());
				
				if(((CPU)this.getOriginalObject()).getAssetTag() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("assetTag is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasConfigLastUpdate())
			{
				logger.trace("configLastUpdate=" + ((CPU)this.getOriginalObject()).getConfigLastUpdate());
				
				if(((CPU)this.getOriginalObject()).getConfigLastUpdate() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("configLastUpdate is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasGeneralCIRole())
			{
				logger.trace("generalCIRole=" + ((CPU)this.getOriginalObject()).getGeneralCIRole());
				
				if(((CPU)this.getOriginalObject()).getGeneralCIRole() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("generalCIRole is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLastAuditState())
			{
				logger.trace("lastAuditState=" + ((CPU)this.getOriginalObject()).getLastAuditState());
				
				foundNotNullAttr = true;
				
				logger.trace("lastAuditState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastAuditTime())
			{
				logger.trace("lastAuditTime=" + ((CPU)this.getOriginalObject()).getLastAuditTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastAuditTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastLifecycleStateTime())
			{
				logger.trace("lastLifecycleStateTime=" + ((CPU)this.getOriginalObject()).getLastLifecycleStateTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastLifecycleStateTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLifecycleState())
			{
				logger.trace("lifecycleState=" + ((CPU)this.getOriginalObject()).getLifecycleState());
				
				foundNotNullAttr = true;
				
				logger.trace("lifecycleState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			// This is the last attribute checked. If nothing above returned, the method falls
			// through to return false.
			if(((CPU)this.getOriginalObject()).hasPrimaryOwner())
			{
				logger.trace("primaryOwner=" + ((CPU)this.getOriginalObject()).getPrimaryOwner());
				
				if(((CPU)this.getOriginalObject()).getPrimaryOwner() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("primaryOwner is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}
		}
		catch(Exception e)
		{
			// The exception is logged with its stack trace and then swallowed. Callers see only
			// false and cannot tell a failure apart from an object with no set attributes.
			logger.error(e.toString(), e);
		}
		
		// The method reaches this line only when no attribute matched or an exception was caught.
		// In both cases the value is false.
		return foundNotNullAttr;
	}
}
