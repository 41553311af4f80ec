package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

/*
 * Checks whether the original management software system has any attribute with a non-null value,
 * and logs each check.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);
	
	/**
	 * Returns true at the first attribute found set, checking them in the fixed order below, so at
	 * most the attributes before the first hit are read and logged. Both parameters are accepted
	 * but never read, so dynamic and deep attributes make no difference to the result.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless one of the checks below returns early, so the final return yields
		// false both when nothing is set and when an exception was caught.
		boolean originalHasAttrsNotNull = false;
		// The cast to ManagementSoftwareSystem is repeated for every access; if the original
		// object is of another type, each cast throws ClassCastException, which the catch below
		// turns into a logged error and a false result.
		logger.trace("hasNotNullAttr() - this original object: " + ((ManagementSoftwareSystem)getOriginalObject()));
		
		// Any exception raised while reading an attribute ends the scan at that point and is only
		// logged, so callers see false rather than a failure.
		try {
			// Each string or object attribute needs two conditions: its has-method must report it
			// set and its getter must return non-null. A value flagged as set but null is skipped
			// and the scan goes on.
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSName()){
				logger.trace("MSSName=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMSSName() != null) { originalHasAttrsNotNull = true; logger.trace("MSSName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSUIHostname()){
				logger.trace("MSSUIHostname=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSUIHostname());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMSSUIHostname() != null) { originalHasAttrsNotNull = true; logger.trace("MSSUIHostname is not null"); return originalHasAttrsNotNull; } 
			}
			// The port number has no null check after hasMSSUIPortNumber, so being flagged as set
			// is enough to count as a non-null attribute, whatever its value.
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSUIPortNumber()){
				logger.trace("MSSUIPortNumber=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSUIPortNumber());				
				originalHasAttrsNotNull = true; logger.trace("MSSUIPortNumber is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasURL()){
				logger.trace("URL=" + ((ManagementSoftwareSystem) getOriginalObject()).getURL());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getURL() != null) { originalHasAttrsNotNull = true; logger.trace("URL is not null"); return originalHasAttrsNotNull; } 
			}
			// For array attributes the length is logged before the null check, so an array flagged
			// as set but null throws NullPointerException on the length call and the whole method
			// returns false through the catch, even if later attributes are set.
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAccessInfos()){
				logger.trace("accessInfos=" + ((ManagementSoftwareSystem) getOriginalObject()).getAccessInfos());
				logger.trace("accessInfos array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getAccessInfos().length);	
				// An empty array counts the same as a missing one; only an array with at least one
				// element makes the result true.
				if (((ManagementSoftwareSystem)getOriginalObject()).getAccessInfos() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAccessInfos().length != 0) { originalHasAttrsNotNull = true; logger.trace("accessInfos is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAgents()){
				logger.trace("agents=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgents());
				logger.trace("agents array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgents().length);	
				if (((ManagementSoftwareSystem)getOriginalObject()).getAgents() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAgents().length != 0) { originalHasAttrsNotNull = true; logger.trace("agents is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAgentsInUse()){
				logger.trace("agentsInUse=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgentsInUse());
				logger.trace("agentsInUse array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgentsInUse().length);	
				if (((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse().length != 0) { originalHasAttrsNotNull = true; logger.trace("agentsInUse is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasCapabilities()){
				logger.trace("capabilities=" + ((ManagementSoftwareSystem) getOriginalObject()).getCapabilities());
				logger.trace("capabilities array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getCapabilities().length);	
				if (((ManagementSoftwareSystem)getOriginalObject()).getCapabilities() != null && ((ManagementSoftwareSystem)getOriginalObject()).getCapabilities().length != 0) { originalHasAttrsNotNull = true; logger.trace("capabilities is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasEmail()){
				logger.trace("email=" + ((ManagementSoftwareSystem) getOriginalObject()).getEmail());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getEmail() != null) { originalHasAttrsNotNull = true; logger.trace("email is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasFax()){
				logger.trace("fax=" + ((ManagementSoftwareSystem) getOriginalObject()).getFax());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getFax() != null) { originalHasAttrsNotNull = true; logger.trace("fax is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHostname()){
				logger.trace("hostname=" + ((ManagementSoftwareSystem) getOriginalObject()).getHostname());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHostname() != null) { originalHasAttrsNotNull = true; logger.trace("hostname is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasManufacturerName()){
				logger.trace("manufacturerName=" + ((ManagementSoftwareSystem) getOriginalObject()).getManufacturerName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getManufacturerName() != null) { originalHasAttrsNotNull = true; logger.trace("manufacturerName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMasterAgent()){
				logger.trace("masterAgent=" + ((ManagementSoftwareSystem) getOriginalObject()).getMasterAgent());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMasterAgent() != null) { originalHasAttrsNotNull = true; logger.trace("masterAgent is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMobilePhone()){
				logger.trace("mobilePhone=" + ((ManagementSoftwareSystem) getOriginalObject()).getMobilePhone());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMobilePhone() != null) { originalHasAttrsNotNull = true; logger.trace("mobilePhone is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasName()){
				logger.trace("name=" + ((ManagementSoftwareSystem) getOriginalObject()).getName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getName() != null) { originalHasAttrsNotNull = true; logger.trace("name is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasNote()){
				logger.trace("note=" + ((ManagementSoftwareSystem) getOriginalObject()).getNote());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getNote() != null) { originalHasAttrsNotNull = true; logger.trace("note is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasPager()){
				logger.trace("pager=" + ((ManagementSoftwareSystem) getOriginalObject()).getPager());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getPager() != null) { originalHasAttrsNotNull = true; logger.trace("pager is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProductName()){
				logger.trace("productName=" + ((ManagementSoftwareSystem) getOriginalObject()).getProductName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProductName() != null) { originalHasAttrsNotNull = true; logger.trace("productName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProductVersion()){
				logger.trace("productVersion=" + ((ManagementSoftwareSystem) getOriginalObject()).getProductVersion());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProductVersion() != null) { originalHasAttrsNotNull = true; logger.trace("productVersion is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProfile()){
				logger.trace("profile=" + ((ManagementSoftwareSystem) getOriginalObject()).getProfile());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProfile() != null) { originalHasAttrsNotNull = true; logger.trace("profile is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponent()){
				logger.trace("subcomponent=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubcomponent());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubcomponent() != null) { originalHasAttrsNotNull = true; logger.trace("subcomponent is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponentInstanceName()){
				logger.trace("subcomponentInstanceName=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubcomponentInstanceName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubcomponentInstanceName() != null) { originalHasAttrsNotNull = true; logger.trace("subcomponentInstanceName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubsystems()){
				logger.trace("subsystems=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubsystems());
				logger.trace("subsystems array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubsystems().length);	
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubsystems() != null && ((ManagementSoftwareSystem)getOriginalObject()).getSubsystems().length != 0) { originalHasAttrsNotNull = true; logger.trace("subsystems is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasTitle()){
				logger.trace("title=" + ((ManagementSoftwareSystem) getOriginalObject()).getTitle());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getTitle() != null) { originalHasAttrsNotNull = true; logger.trace("title is not null"); return originalHasAttrsNotNull; } 
			}
			// As with the port number, type is taken as set from hasType alone, with no null check
			// on its value.
			if (((ManagementSoftwareSystem)getOriginalObject()).hasType()){
				logger.trace("type=" + ((ManagementSoftwareSystem) getOriginalObject()).getType());				
				originalHasAttrsNotNull = true; logger.trace("type is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasWorkPhone()){
				logger.trace("workPhone=" + ((ManagementSoftwareSystem) getOriginalObject()).getWorkPhone());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getWorkPhone() != null) { originalHasAttrsNotNull = true; logger.trace("workPhone is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOrgEntity()){
				logger.trace("orgEntity=" + ((ManagementSoftwareSystem) getOriginalObject()).getOrgEntity());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getOrgEntity() != null) { originalHasAttrsNotNull = true; logger.trace("orgEntity is not null"); return originalHasAttrsNotNull; } 
			}
			// Both registration times, adminState, bidiFlag and lastStoredTime are treated the
			// same way: the has-method alone decides, with no null test on the getter.
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace("oslcChangeRegistrationTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getOslcChangeRegistrationTime());				
				originalHasAttrsNotNull = true; logger.trace("oslcChangeRegistrationTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace("oslcRegistrationTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getOslcRegistrationTime());				
				originalHasAttrsNotNull = true; logger.trace("oslcRegistrationTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances=" + ((ManagementSoftwareSystem) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + ((ManagementSoftwareSystem) getOriginalObject()).getServiceInstances().length);	
				if (((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances() != null && ((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances().length != 0) { originalHasAttrsNotNull = true; logger.trace("serviceInstances is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasXA()){
				logger.trace("XA=" + ((ManagementSoftwareSystem) getOriginalObject()).getXA());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getXA() != null) { originalHasAttrsNotNull = true; logger.trace("XA is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasXD()){
				logger.trace("XD=" + ((ManagementSoftwareSystem) getOriginalObject()).getXD());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getXD() != null) { originalHasAttrsNotNull = true; logger.trace("XD is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope=" + ((ManagementSoftwareSystem) getOriginalObject()).getAddressScope());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getAddressScope() != null) { originalHasAttrsNotNull = true; logger.trace("addressScope is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAdminState()){
				logger.trace("adminState=" + ((ManagementSoftwareSystem) getOriginalObject()).getAdminState());				
				originalHasAttrsNotNull = true; logger.trace("adminState is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFlag()){
				logger.trace("bidiFlag=" + ((ManagementSoftwareSystem) getOriginalObject()).getBidiFlag());				
				originalHasAttrsNotNull = true; logger.trace("bidiFlag is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat=" + ((ManagementSoftwareSystem) getOriginalObject()).getBidiFormat());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getBidiFormat() != null) { originalHasAttrsNotNull = true; logger.trace("bidiFormat is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource=" + ((ManagementSoftwareSystem) getOriginalObject()).getCmdbSource());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getCmdbSource() != null) { originalHasAttrsNotNull = true; logger.trace("cmdbSource is not null"); return originalHasAttrsNotNull; } 
			}
			// createdBy has no has-method guard, so its getter is called and logged on every pass
			// that reaches this point, and any non-null value counts.
			logger.trace("createdBy=" + ((ManagementSoftwareSystem) getOriginalObject()).getCreatedBy());	
			if (((ManagementSoftwareSystem)getOriginalObject()).getCreatedBy() != null) { originalHasAttrsNotNull = true; logger.trace("createdBy is not null"); return originalHasAttrsNotNull; } 
			if (((ManagementSoftwareSystem)getOriginalObject()).hasDescription()){
				logger.trace("description=" + ((ManagementSoftwareSystem) getOriginalObject()).getDescription());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getDescription() != null) { originalHasAttrsNotNull = true; logger.trace("description is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain=" + ((ManagementSoftwareSystem) getOriginalObject()).getHierarchyDomain());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHierarchyDomain() != null) { originalHasAttrsNotNull = true; logger.trace("hierarchyDomain is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType=" + ((ManagementSoftwareSystem) getOriginalObject()).getHierarchyType());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHierarchyType() != null) { originalHasAttrsNotNull = true; logger.trace("hierarchyType is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLabel()){
				logger.trace("label=" + ((ManagementSoftwareSystem) getOriginalObject()).getLabel());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getLabel() != null) { originalHasAttrsNotNull = true; logger.trace("label is not null"); return originalHasAttrsNotNull; } 
			}
			// lastModifiedBy is read without a has-method guard in the same way as createdBy.
			logger.trace("lastModifiedBy=" + ((ManagementSoftwareSystem) getOriginalObject()).getLastModifiedBy());	
			if (((ManagementSoftwareSystem)getOriginalObject()).getLastModifiedBy() != null) { originalHasAttrsNotNull = true; logger.trace("lastModifiedBy is not null"); return originalHasAttrsNotNull; } 
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLastStoredTime()){
				logger.trace("lastStoredTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getLastStoredTime());				
				originalHasAttrsNotNull = true; logger.trace("lastStoredTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag=" + ((ManagementSoftwareSystem) getOriginalObject()).getLocationTag());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getLocationTag() != null) { originalHasAttrsNotNull = true; logger.trace("locationTag is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken=" + ((ManagementSoftwareSystem) getOriginalObject()).getSourceToken());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSourceToken() != null) { originalHasAttrsNotNull = true; logger.trace("sourceToken is not null"); return originalHasAttrsNotNull; } 
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached when no attribute qualified or when an exception was caught; both cases give
		// false.
		return originalHasAttrsNotNull; 
	}
}
