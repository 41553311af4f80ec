package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;

/**
 * Comparison helper for SMSPackage objects. The only check shown here reports whether the original
 * object carries at least one attribute with a usable value.
 */
public class SMSPackageCompare extends ICompare {

	/**
	 * One logger is shared by all instances. Every check below writes its trace output here, and
	 * failures caught during the scan are reported here at error level.
	 */
	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

	/**
	 * Returns true as soon as one attribute counts as present, and false if none does. The
	 * includeDynamic and includeDeep flags are accepted, but nothing below reads them, so every
	 * call runs the same fixed list. Each true result returns on the spot. That means the order of
	 * the checks changes only which trace lines are written, never the result.
	 */
	@Override
	public boolean hasNotNullAttr(
			boolean includeDynamic, 
			boolean includeDeep) {
		
		// Stays false until a check succeeds. Every path that sets it to true also returns at
		// once, so by the time control reaches the catch block or the final return it is still
		// false.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		// This cast runs outside the try block. If the original object is not an SMSPackage, the
		// ClassCastException leaves the method instead of being turned into a false result. A null
		// original object only prints "null" here. It then fails inside the try, where the
		// exception is caught.
		logger.trace("hasNotNullAttr() - this original object: "+(SMSPackage)this.getOriginalObject());
				
		// Any exception thrown while reading the attributes below is caught and logged. The method
		// then returns false, even if later attributes in the list would have counted as present.
		try {
			
			// MIFFileName
			if((((SMSPackage)this.getOriginalObject()).hasMIFFileName())) {
				// The value is written to the trace before the null check, so a set but null
				// attribute still shows up in the trace. The string concatenation is built on
				// every call, whatever the logging level is.
				logger.trace("MIFFileName"+"="+((SMSPackage)this.getOriginalObject()).getMIFFileName());
				// An object-valued attribute must pass two tests. It has to be flagged as set, and
				// its value must not be null. Being set to null does not count.
				if(((SMSPackage)this.getOriginalObject()).getMIFFileName()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFFileName is not null");
					return foundNotNullAttr;
				}
			}
			
			// MIFName
			if((((SMSPackage)this.getOriginalObject()).hasMIFName())) {
				logger.trace("MIFName"+"="+((SMSPackage)this.getOriginalObject()).getMIFName());
				if(((SMSPackage)this.getOriginalObject()).getMIFName()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFName is not null");
					return foundNotNullAttr;
				}
			}

			// MIFPublisher
			if((((SMSPackage)this.getOriginalObject()).hasMIFPublisher())) {
				logger.trace("MIFPublisher"+"="+((SMSPackage)this.getOriginalObject()).getMIFPublisher());
				if(((SMSPackage)this.getOriginalObject()).getMIFPublisher()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFPublisher is not null");
					return foundNotNullAttr;
				}
			}
			
			// MIFVersion
			if((((SMSPackage)this.getOriginalObject()).hasMIFVersion())) {
				logger.trace("MIFVersion"+"="+((SMSPackage)this.getOriginalObject()).getMIFVersion());
				if(((SMSPackage)this.getOriginalObject()).getMIFVersion()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFVersion is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSAdvertisement
			if((((SMSPackage)this.getOriginalObject()).hasSMSAdvertisement())) {
				logger.trace("SMSAdvertisement"+"="+((SMSPackage)this.getOriginalObject()).getSMSAdvertisement());
				if(((SMSPackage)this.getOriginalObject()).getSMSAdvertisement()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSAdvertisement is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSHierarchy
			if((((SMSPackage)this.getOriginalObject()).hasSMSHierarchy())) {
				logger.trace("SMSHierarchy"+"="+((SMSPackage)this.getOriginalObject()).getSMSHierarchy());
				if(((SMSPackage)this.getOriginalObject()).getSMSHierarchy()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSHierarchy is not null");
					return foundNotNullAttr;
				}
			}
			// SMSPrograms
			if((((SMSPackage)this.getOriginalObject()).hasSMSPrograms())) {
				logger.trace("SMSPrograms"+"="+((SMSPackage)this.getOriginalObject()).getSMSPrograms());
				// The ternary avoids dereferencing a null array just to log its size. A null array
				// is logged as length 0.
				logger.trace("SMSPrograms array length="+(((SMSPackage)this.getOriginalObject()).getSMSPrograms()!=null ? ((SMSPackage)this.getOriginalObject()).getSMSPrograms().length : 0));
				// Array attributes need a non-null array with at least one element. For example,
				// an empty SMSPrograms array of length 0 counts as absent, just like a null one.
				if(((SMSPackage)this.getOriginalObject()).getSMSPrograms()!=null && ((SMSPackage)this.getOriginalObject()).getSMSPrograms().length!=0) {
					foundNotNullAttr = true;
					logger.trace("SMSPrograms is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSSite
			if((((SMSPackage)this.getOriginalObject()).hasSMSSite())) {
				logger.trace("SMSSite"+"="+((SMSPackage)this.getOriginalObject()).getSMSSite());
				if(((SMSPackage)this.getOriginalObject()).getSMSSite()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSSite is not null");
					return foundNotNullAttr;
				}
			}
			
			// actionInProgress
			if((((SMSPackage)this.getOriginalObject()).hasActionInProgress())) {
				logger.trace("actionInProgress"+"="+((SMSPackage)this.getOriginalObject()).getActionInProgress());
				// For this attribute and the others handled the same way, the set flag alone is
				// enough and the value is not checked for null. Once the attribute is flagged as
				// set, the method returns true whatever the value is.
				foundNotNullAttr = true;
				logger.trace("actionInProgress is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectDelay
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectDelay())) {
				logger.trace("forcedDissconnectDelay"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectDelay());
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectDelay is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectEnabled
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectEnabled())) {
				logger.trace("forcedDissconnectEnabled"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectEnabled());
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectEnabled is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectNumRetries
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectNumRetries())) {
				logger.trace("forcedDissconnectNumRetries"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectNumRetries());
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectNumRetries is not null");
				return foundNotNullAttr;
			}
			
			// iconSize
			if((((SMSPackage)this.getOriginalObject()).hasIconSize())) {
				logger.trace("iconSize"+"="+((SMSPackage)this.getOriginalObject()).getIconSize());
				foundNotNullAttr = true;
				logger.trace("iconSize is not null");
				return foundNotNullAttr;
			}
			
			// ignoreAddressSchedule
			if((((SMSPackage)this.getOriginalObject()).hasIgnoreAddressSchedule())) {
				logger.trace("ignoreAddressSchedule"+"="+((SMSPackage)this.getOriginalObject()).getIgnoreAddressSchedule());
				foundNotNullAttr = true;
				logger.trace("ignoreAddressSchedule is not null");
				return foundNotNullAttr;
			}
			
			// language
			if((((SMSPackage)this.getOriginalObject()).hasLanguage())) {
				logger.trace("language"+"="+((SMSPackage)this.getOriginalObject()).getLanguage());
				if(((SMSPackage)this.getOriginalObject()).getLanguage()!=null) {
					foundNotNullAttr = true;
					logger.trace("language is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastRefreshTime
			if((((SMSPackage)this.getOriginalObject()).hasLastRefreshTime())) {
				logger.trace("lastRefreshTime"+"="+((SMSPackage)this.getOriginalObject()).getLastRefreshTime());
				foundNotNullAttr = true;
				logger.trace("lastRefreshTime is not null");
				return foundNotNullAttr;
			}
			
			// manufacter
			if((((SMSPackage)this.getOriginalObject()).hasManufacter())) {
				logger.trace("manufacter"+"="+((SMSPackage)this.getOriginalObject()).getManufacter());
				if(((SMSPackage)this.getOriginalObject()).getManufacter()!=null) {
					foundNotNullAttr = true;
					logger.trace("manufacter is not null");
					return foundNotNullAttr;
				}
			}
			
			// name
			if((((SMSPackage)this.getOriginalObject()).hasName())) {
				logger.trace("name"+"="+((SMSPackage)this.getOriginalObject()).getName());
				if(((SMSPackage)this.getOriginalObject()).getName()!=null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			// numSourceVersion
			if((((SMSPackage)this.getOriginalObject()).hasNumSourceVersion())) {
				logger.trace("numSourceVersion"+"="+((SMSPackage)this.getOriginalObject()).getNumSourceVersion());
				foundNotNullAttr = true;
				logger.trace("numSourceVersion is not null");
				return foundNotNullAttr;
			}
			
			// packageDescription
			if((((SMSPackage)this.getOriginalObject()).hasPackageDescription())) {
				logger.trace("packageDescription"+"="+((SMSPackage)this.getOriginalObject()).getPackageDescription());
				if(((SMSPackage)this.getOriginalObject()).getPackageDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("packageDescription is not null");
					return foundNotNullAttr;
				}
			}
			
			// packagePriority
			if((((SMSPackage)this.getOriginalObject()).hasPackagePriority())) {
				logger.trace("packagePriority"+"="+((SMSPackage)this.getOriginalObject()).getPackagePriority());
				foundNotNullAttr = true;
				logger.trace("packagePriority is not null");
				return foundNotNullAttr;
			}
			
			// pkgFlags
			if((((SMSPackage)this.getOriginalObject()).hasPkgFlags())) {
				logger.trace("pkgFlags"+"="+((SMSPackage)this.getOriginalObject()).getPkgFlags());
				foundNotNullAttr = true;
				logger.trace("pkgFlags is not null");
				return foundNotNullAttr;
			}
			
			// pkgSourceFlag
			if((((SMSPackage)this.getOriginalObject()).hasPkgSourceFlag())) {
				logger.trace("pkgSourceFlag"+"="+((SMSPackage)this.getOriginalObject()).getPkgSourceFlag());
				foundNotNullAttr = true;
				logger.trace("pkgSourceFlag is not null");
				return foundNotNullAttr;
			}
			
			// pkgSourcePath
			if((((SMSPackage)this.getOriginalObject()).hasPkgSourcePath())) {
				logger.trace("pkgSourcePath"+"="+((SMSPackage)this.getOriginalObject()).getPkgSourcePath());
				if(((SMSPackage)this.getOriginalObject()).getPkgSourcePath()!=null) {
					foundNotNullAttr = true;
					logger.trace("pkgSourcePath is not null");
					return foundNotNullAttr;
				}
			}
			
			// prefferedAddressType
			if((((SMSPackage)this.getOriginalObject()).hasPrefferedAddressType())) {
				logger.trace("prefferedAddressType"+"="+((SMSPackage)this.getOriginalObject()).getPrefferedAddressType());
				if(((SMSPackage)this.getOriginalObject()).getPrefferedAddressType()!=null) {
					foundNotNullAttr = true;
					logger.trace("prefferedAddressType is not null");
					return foundNotNullAttr;
				}
			}
			
			// refreshPkgSourceFlag
			if((((SMSPackage)this.getOriginalObject()).hasRefreshPkgSourceFlag())) {
				logger.trace("refreshPkgSourceFlag"+"="+((SMSPackage)this.getOriginalObject()).getRefreshPkgSourceFlag());
				foundNotNullAttr = true;
				logger.trace("refreshPkgSourceFlag is not null");
				return foundNotNullAttr;
			}
			
			// shareName
			if((((SMSPackage)this.getOriginalObject()).hasShareName())) {
				logger.trace("shareName"+"="+((SMSPackage)this.getOriginalObject()).getShareName());
				if(((SMSPackage)this.getOriginalObject()).getShareName()!=null) {
					foundNotNullAttr = true;
					logger.trace("shareName is not null");
					return foundNotNullAttr;
				}
			}
			
			// shareType
			if((((SMSPackage)this.getOriginalObject()).hasShareType())) {
				logger.trace("shareType"+"="+((SMSPackage)this.getOriginalObject()).getShareType());
				foundNotNullAttr = true;
				logger.trace("shareType is not null");
				return foundNotNullAttr;
			}
			
			// sourceDate
			if((((SMSPackage)this.getOriginalObject()).hasSourceDate())) {
				logger.trace("sourceDate"+"="+((SMSPackage)this.getOriginalObject()).getSourceDate());
				foundNotNullAttr = true;
				logger.trace("sourceDate is not null");
				return foundNotNullAttr;
			}
			
			// storedPkgPath
			if((((SMSPackage)this.getOriginalObject()).hasStoredPkgPath())) {
				logger.trace("storedPkgPath"+"="+((SMSPackage)this.getOriginalObject()).getStoredPkgPath());
				if(((SMSPackage)this.getOriginalObject()).getStoredPkgPath()!=null) {
					foundNotNullAttr = true;
					logger.trace("storedPkgPath is not null");
					return foundNotNullAttr;
				}
			}
			
			// storedPkgVersion
			if((((SMSPackage)this.getOriginalObject()).hasStoredPkgVersion())) {
				logger.trace("storedPkgVersion"+"="+((SMSPackage)this.getOriginalObject()).getStoredPkgVersion());
				foundNotNullAttr = true;
				logger.trace("storedPkgVersion is not null");
				return foundNotNullAttr;
			}
			
			// windowsComputerSystem
			if((((SMSPackage)this.getOriginalObject()).hasWindowsComputerSystem())) {
				logger.trace("windowsComputerSystem"+"="+((SMSPackage)this.getOriginalObject()).getWindowsComputerSystem());
				if(((SMSPackage)this.getOriginalObject()).getWindowsComputerSystem()!=null) {
					foundNotNullAttr = true;
					logger.trace("windowsComputerSystem is not null");
					return foundNotNullAttr;
				}
			}
			
			// orgEntity
			if((((SMSPackage)this.getOriginalObject()).hasOrgEntity())) {
				logger.trace("orgEntity"+"="+((SMSPackage)this.getOriginalObject()).getOrgEntity());
				if(((SMSPackage)this.getOriginalObject()).getOrgEntity()!=null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// oslcChangeRegistrationTime
			if((((SMSPackage)this.getOriginalObject()).hasOslcChangeRegistrationTime())) {
				logger.trace("oslcChangeRegistrationTime"+"="+((SMSPackage)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// oslcRegistrationTime
			if((((SMSPackage)this.getOriginalObject()).hasOslcRegistrationTime())) {
				logger.trace("oslcRegistrationTime"+"="+((SMSPackage)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// serviceInstances
			if((((SMSPackage)this.getOriginalObject()).hasServiceInstances())) {
				logger.trace("serviceInstances"+"="+((SMSPackage)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SMSPackage)this.getOriginalObject()).getServiceInstances()!=null ? ((SMSPackage)this.getOriginalObject()).getServiceInstances().length : 0));
				// This uses the same rule as SMSPrograms. A null or zero-length serviceInstances
				// array does not count as present.
				if(((SMSPackage)this.getOriginalObject()).getServiceInstances()!=null && ((SMSPackage)this.getOriginalObject()).getServiceInstances().length!=0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			// XA
			if((((SMSPackage)this.getOriginalObject()).hasXA())) {
				logger.trace("XA"+"="+((SMSPackage)this.getOriginalObject()).getXA());
				if(((SMSPackage)this.getOriginalObject()).getXA()!=null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			// XD
			if((((SMSPackage)this.getOriginalObject()).hasXD())) {
				logger.trace("XD"+"="+((SMSPackage)this.getOriginalObject()).getXD());
				if(((SMSPackage)this.getOriginalObject()).getXD()!=null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			// addressScope
			if((((SMSPackage)this.getOriginalObject()).hasAddressScope())) {
				logger.trace("addressScope"+"="+((SMSPackage)this.getOriginalObject()).getAddressScope());
				if(((SMSPackage)this.getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			// adminState
			if((((SMSPackage)this.getOriginalObject()).hasAdminState())) {
				logger.trace("adminState"+"="+((SMSPackage)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			// bidiFlag
			if((((SMSPackage)this.getOriginalObject()).hasBidiFlag())) {
				logger.trace("bidiFlag"+"="+((SMSPackage)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			// bidiFormat
			if((((SMSPackage)this.getOriginalObject()).hasBidiFormat())) {
				logger.trace("bidiFormat"+"="+((SMSPackage)this.getOriginalObject()).getBidiFormat());
				if(((SMSPackage)this.getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			// cmdbSource
			if((((SMSPackage)this.getOriginalObject()).hasCmdbSource())) {
				logger.trace("cmdbSource"+"="+((SMSPackage)this.getOriginalObject()).getCmdbSource());
				if(((SMSPackage)this.getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy
			logger.trace("createdBy"+"="+((SMSPackage)this.getOriginalObject()).getCreatedBy());
			// Unlike its neighbours, createdBy has no hasCreatedBy guard. Any non-null value
			// counts, whether or not the attribute is flagged as set.
			if(((SMSPackage)this.getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
				
			// description
			if((((SMSPackage)this.getOriginalObject()).hasDescription())) {
				logger.trace("description"+"="+((SMSPackage)this.getOriginalObject()).getDescription());
				if(((SMSPackage)this.getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			// hierarchyDomain
			if((((SMSPackage)this.getOriginalObject()).hasHierarchyDomain())) {
				logger.trace("hierarchyDomain"+"="+((SMSPackage)this.getOriginalObject()).getHierarchyDomain());
				if(((SMSPackage)this.getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			// hierarchyType
			if((((SMSPackage)this.getOriginalObject()).hasHierarchyType())) {
				logger.trace("hierarchyType"+"="+((SMSPackage)this.getOriginalObject()).getHierarchyType());
				if(((SMSPackage)this.getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			// label
			if((((SMSPackage)this.getOriginalObject()).hasLabel())) {
				logger.trace("label"+"="+((SMSPackage)this.getOriginalObject()).getLabel());
				if(((SMSPackage)this.getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastModifiedBy
			logger.trace("lastModifiedBy"+"="+((SMSPackage)this.getOriginalObject()).getLastModifiedBy());
			// Like createdBy, lastModifiedBy is checked for a non-null value only, with no
			// set-flag guard.
			if(((SMSPackage)this.getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			// lastStoredTime
			if((((SMSPackage)this.getOriginalObject()).hasLastStoredTime())) {
				logger.trace("lastStoredTime"+"="+((SMSPackage)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			// locationTag
			if((((SMSPackage)this.getOriginalObject()).hasLocationTag())) {
				logger.trace("locationTag"+"="+((SMSPackage)this.getOriginalObject()).getLocationTag());
				if(((SMSPackage)this.getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// sourceToken
			if((((SMSPackage)this.getOriginalObject()).hasSourceToken())) {
				logger.trace("sourceToken"+"="+((SMSPackage)this.getOriginalObject()).getSourceToken());
				if(((SMSPackage)this.getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

			// buildLevel
			if((((SMSPackage)this.getOriginalObject()).hasBuildLevel())) {
				logger.trace("buildLevel"+"="+((SMSPackage)this.getOriginalObject()).getBuildLevel());
				if(((SMSPackage)this.getOriginalObject()).getBuildLevel()!=null) {
					foundNotNullAttr = true;
					logger.trace("buildLevel is not null");
					return foundNotNullAttr;
				}
			}

			// level
			if((((SMSPackage)this.getOriginalObject()).hasLevel())) {
				logger.trace("level"+"="+((SMSPackage)this.getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
			}
			
			// majorVersion
			if((((SMSPackage)this.getOriginalObject()).hasMajorVersion())) {
				logger.trace("majorVersion"+"="+((SMSPackage)this.getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
			}
			
			// modifier
			if((((SMSPackage)this.getOriginalObject()).hasModifier())) {
				logger.trace("modifier"+"="+((SMSPackage)this.getOriginalObject()).getModifier());
				foundNotNullAttr = true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
			}
			
			// release
			if((((SMSPackage)this.getOriginalObject()).hasRelease())) {
				logger.trace("release"+"="+((SMSPackage)this.getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null");
				return foundNotNullAttr;
			}
			
			// servicePack
			if((((SMSPackage)this.getOriginalObject()).hasServicePack())) {
				logger.trace("servicePack"+"="+((SMSPackage)this.getOriginalObject()).getServicePack());
				if(((SMSPackage)this.getOriginalObject()).getServicePack()!=null) {
					foundNotNullAttr = true;
					logger.trace("servicePack is not null");
					return foundNotNullAttr;
				}
			}

			// versionString
			if((((SMSPackage)this.getOriginalObject()).hasVersionString())) {
				logger.trace("versionString"+"="+((SMSPackage)this.getOriginalObject()).getVersionString());
				if(((SMSPackage)this.getOriginalObject()).getVersionString()!=null) {
					foundNotNullAttr = true;
					logger.trace("versionString is not null");
					return foundNotNullAttr;
				}
			}
			
			// CICategory
			if((((SMSPackage)this.getOriginalObject()).hasCICategory())) {
				logger.trace("CICategory"+"="+((SMSPackage)this.getOriginalObject()).getCICategory());
				if(((SMSPackage)this.getOriginalObject()).getCICategory()!=null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			
			// CIRole
			if((((SMSPackage)this.getOriginalObject()).hasCIRole())) {
				logger.trace("CIRole"+"="+((SMSPackage)this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			
			// assetID
			if((((SMSPackage)this.getOriginalObject()).hasAssetID())) {
				logger.trace("assetID"+"="+((SMSPackage)this.getOriginalObject()).getAssetID());
				if(((SMSPackage)this.getOriginalObject()).getAssetID()!=null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			
			// assetTag
			if((((SMSPackage)this.getOriginalObject()).hasAssetTag())) {
				logger.trace("assetTag"+"="+((SMSPackage)this.getOriginalObject()).getAssetTag());
				if(((SMSPackage)this.getOriginalObject()).getAssetTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// configLastUpdate
			if((((SMSPackage)this.getOriginalObject()).hasConfigLastUpdate())) {
				logger.trace("configLastUpdate"+"="+((SMSPackage)this.getOriginalObject()).getConfigLastUpdate());
				if(((SMSPackage)this.getOriginalObject()).getConfigLastUpdate()!=null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			
			// generalCIRole
			if((((SMSPackage)this.getOriginalObject()).hasGeneralCIRole())) {
				logger.trace("generalCIRole"+"="+((SMSPackage)this.getOriginalObject()).getGeneralCIRole());
				if(((SMSPackage)this.getOriginalObject()).getGeneralCIRole()!=null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastAuditState
			if((((SMSPackage)this.getOriginalObject()).hasLastAuditState())) {
				logger.trace("lastAuditState"+"="+((SMSPackage)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			
			// lastAuditTime
			if((((SMSPackage)this.getOriginalObject()).hasLastAuditTime())) {
				logger.trace("lastAuditTime"+"="+((SMSPackage)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			
			// lastLifecycleStateTime
			if((((SMSPackage)this.getOriginalObject()).hasLastLifecycleStateTime())) {
				logger.trace("lastLifecycleStateTime"+"="+((SMSPackage)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			
			// lifecycleState
			if((((SMSPackage)this.getOriginalObject()).hasLifecycleState())) {
				logger.trace("lifecycleState"+"="+((SMSPackage)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			
			// primaryOwner
			if((((SMSPackage)this.getOriginalObject()).hasPrimaryOwner())) {
				logger.trace("primaryOwner"+"="+((SMSPackage)this.getOriginalObject()).getPrimaryOwner());
				if(((SMSPackage)this.getOriginalObject()).getPrimaryOwner()!=null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch(Exception e) {
			// The exception is logged with its stack trace and then swallowed. Callers only see a
			// false result and cannot tell it apart from an object that has no attributes set.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no check returned early, either because every attribute was absent or
		// because an exception stopped the scan. In both cases the value is false.
		return foundNotNullAttr;
	}
	
}
