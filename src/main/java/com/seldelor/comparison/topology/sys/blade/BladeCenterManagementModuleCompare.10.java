package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two blade center management modules attribute by attribute. It builds on the
 * management-level comparison in ManagementCompare and adds one comparison per module-specific
 * attribute.
 */
public class BladeCenterManagementModuleCompare
	extends	ManagementCompare
{
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty map, so no pair counts as already compared.
		// Recursive calls should use the four-argument overload to share one map across the whole
		// traversal.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both sides are cast to ModelObject before any check. Either compare wrapper must
		// therefore wrap a ModelObject, or the method fails here.
		final ModelObject thisOriginalObject = (ModelObject)this.getOriginalObject();
		final ModelObject thatOriginalObject = (ModelObject)o.getOriginalObject();
		// These interface names are used only in the debug message below, so both sides can be
		// named even when their types differ.
		final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		BladeCenterManagementModuleCompare obj = null;

        // A failure while building the debug message, such as reading a guid, is logged and does
        // not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
            		"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The map records pairs already under comparison. This lets cyclic or shared references
        // between model objects end here instead of recursing again. A repeated pair yields a
        // result holding only the two original objects, with no attribute differences.
        if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), ((BladeCenterManagementModuleCompare)o).getOriginalObject());
		}

        // The return values are discarded; these calls are made only for their effect on each
        // object before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills the results with the inherited attributes first. Every comparison
        // below adds to this same results object rather than starting a new one.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // When the other side is not a module comparator, the cast fails. The caller then gets
        // only the inherited-attribute results, and no module-specific attribute is compared.
        try {
            obj = (BladeCenterManagementModuleCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each helper receives the same results and map, so differences from all attributes
        // collect in one object. The same flags are also passed through to nested objects.
        compareAttribute_CLITimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_DNSServers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPBindingMethod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPDomainSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPGroupFilter(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPRootDN(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPSearchDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServerDiscovery(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServiceName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SLPAddressType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SLPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SMTPServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SNMPConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_TCPTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_acousticMode(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alertLimit(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alerts(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alertsConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authMethod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_delayEntries(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_delayRetries(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDNSEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isLogAttached(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isPrimary(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isTCPCommandModeEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isTelnetEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localKVMControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localMediaTrayControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localPowerControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lockout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_loginProfiles(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerManagementPolicyForDomainOne(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerManagementPolicyForDomainTwo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_wakeOnLAN(obj, results, includeDynamic, includeDeep, refMap);

        return results;
	}

	/**
	 * Reports whether the wrapped module has at least one module-specific attribute set. It stops
	 * at the first one found, in the same attribute order the comparison uses. Only attributes
	 * declared on this class are checked here, not inherited ones.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless some attribute qualifies. It is also the value returned when an
		// exception is caught partway through the checks.
		boolean foundNotNullAttr = false;
		// The return value is discarded; the cast and reads below fetch the original object again
		// each time.
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + 
					 (BladeCenterManagementModule)this.getOriginalObject());

		// Any exception thrown while checking is logged, and the method then returns false. For
		// example, a module whose only set attribute throws when read is reported as having none.
		try {
			// Scalar and enumerated attributes count as soon as their has-check is true, without
			// looking at the value itself.
			if (((BladeCenterManagementModule)this.getOriginalObject()).hasCLITimeout()) {
                logger.trace("CLITimeout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getCLITimeout());
                foundNotNullAttr = true;
                logger.trace("CLITimeout is not null");
                return foundNotNullAttr;
            }
        
                // Array attributes count only when the array is both non-null and non-empty. A set
                // but empty array, length 0, falls through to the next check.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDNSServers()) {
                logger.trace("DNSServers=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers());
                logger.trace("DNSServers array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("DNSServers is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPBindingMethod()) {
                logger.trace("LDAPBindingMethod=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod());
                foundNotNullAttr = true;
                logger.trace("LDAPBindingMethod is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPDomainSource()) {
                logger.trace("LDAPDomainSource=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource());
                foundNotNullAttr = true;
                logger.trace("LDAPDomainSource is not null");
                return foundNotNullAttr;
            }
        
                // String and object attributes need a non-null value in addition to the has-check.
                // A has-check that is true with a null value does not count.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPGroupFilter()) {
                logger.trace("LDAPGroupFilter=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPGroupFilter is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPRootDN()) {
                logger.trace("LDAPRootDN=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPRootDN is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPSearchDomain()) {
                logger.trace("LDAPSearchDomain=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPSearchDomain is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServerDiscovery()) {
                logger.trace("LDAPServerDiscovery=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery());
                foundNotNullAttr = true;
                logger.trace("LDAPServerDiscovery is not null");
                return foundNotNullAttr;
            }
        
                // Same rule as the other arrays: a set attribute with zero servers does not make
                // the module count as having data.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServers()) {
                logger.trace("LDAPServers=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers());
                logger.trace("LDAPServers array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPServers is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServiceName()) {
                logger.trace("LDAPServiceName=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPServiceName is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSLPAddressType()) {
                logger.trace("SLPAddressType=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSLPAddressType());
                foundNotNullAttr = true;
                logger.trace("SLPAddressType is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSLPMulticastAddress()) {
                logger.trace("SLPMulticastAddress=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSLPMulticastAddress());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSLPMulticastAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SLPMulticastAddress is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSMTPServer()) {
                logger.trace("SMTPServer=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSMTPServer());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSMTPServer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SMTPServer is not null");
                    return foundNotNullAttr;
                }
            }
        
                // Same non-null and non-empty rule as the other array attributes.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSNMPConfig()) {
                logger.trace("SNMPConfig=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig());
                logger.trace("SNMPConfig array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("SNMPConfig is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasTCPTimeout()) {
                logger.trace("TCPTimeout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout());
                foundNotNullAttr = true;
                logger.trace("TCPTimeout is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAcousticMode()) {
                logger.trace("acousticMode=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode());
                foundNotNullAttr = true;
                logger.trace("acousticMode is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertLimit()) {
                logger.trace("alertLimit=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit());
                foundNotNullAttr = true;
                logger.trace("alertLimit is not null");
                return foundNotNullAttr;
            }
        
                // Same non-null and non-empty rule as the other array attributes.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlerts()) {
                logger.trace("alerts=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts());
                logger.trace("alerts array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getAlerts() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("alerts is not null");
                    return foundNotNullAttr;
                }
            }
        
                // Same non-null and non-empty rule as the other array attributes.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertsConfig()) {
                logger.trace("alertsConfig=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig());
                logger.trace("alertsConfig array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("alertsConfig is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAuthMethod()) {
                logger.trace("authMethod=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod());
                foundNotNullAttr = true;
                logger.trace("authMethod is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDelayEntries()) {
                logger.trace("delayEntries=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries());
                foundNotNullAttr = true;
                logger.trace("delayEntries is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDelayRetries()) {
                logger.trace("delayRetries=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries());
                foundNotNullAttr = true;
                logger.trace("delayRetries is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsDNSEnabled()) {
                logger.trace("isDNSEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled());
                foundNotNullAttr = true;
                logger.trace("isDNSEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsLogAttached()) {
                logger.trace("isLogAttached=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsLogAttached());
                foundNotNullAttr = true;
                logger.trace("isLogAttached is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsPrimary()) {
                logger.trace("isPrimary=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsPrimary());
                foundNotNullAttr = true;
                logger.trace("isPrimary is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsTCPCommandModeEnabled()) {
                logger.trace("isTCPCommandModeEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsTCPCommandModeEnabled());
                foundNotNullAttr = true;
                logger.trace("isTCPCommandModeEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsTelnetEnabled()) {
                logger.trace("isTelnetEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsTelnetEnabled());
                foundNotNullAttr = true;
                logger.trace("isTelnetEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalKVMControl()) {
                logger.trace("localKVMControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalKVMControl());
                foundNotNullAttr = true;
                logger.trace("localKVMControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalMediaTrayControl()) {
                logger.trace("localMediaTrayControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalMediaTrayControl());
                foundNotNullAttr = true;
                logger.trace("localMediaTrayControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalPowerControl()) {
                logger.trace("localPowerControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalPowerControl());
                foundNotNullAttr = true;
                logger.trace("localPowerControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLockout()) {
                logger.trace("lockout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLockout());
                foundNotNullAttr = true;
                logger.trace("lockout is not null");
                return foundNotNullAttr;
            }
        
                // Same non-null and non-empty rule as the other array attributes.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLoginProfiles()) {
                logger.trace("loginProfiles=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles());
                logger.trace("loginProfiles array length=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles().length);
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("loginProfiles is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasPowerManagementPolicyForDomainOne()) {
                logger.trace("powerManagementPolicyForDomainOne=" + ((BladeCenterManagementModule)this.getOriginalObject()).getPowerManagementPolicyForDomainOne());
                foundNotNullAttr = true;
                logger.trace("powerManagementPolicyForDomainOne is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasPowerManagementPolicyForDomainTwo()) {
                logger.trace("powerManagementPolicyForDomainTwo=" + ((BladeCenterManagementModule)this.getOriginalObject()).getPowerManagementPolicyForDomainTwo());
                foundNotNullAttr = true;
                logger.trace("powerManagementPolicyForDomainTwo is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((BladeCenterManagementModule)this.getOriginalObject()).getType());
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;
            }
        
                // This is the last check. If it fails too, the method falls through to return
                // false, meaning none of the module-specific attributes is set.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasWakeOnLAN()) {
                logger.trace("wakeOnLAN=" + ((BladeCenterManagementModule)this.getOriginalObject()).getWakeOnLAN());
                foundNotNullAttr = true;
                logger.trace("wakeOnLAN is not null");
                return foundNotNullAttr;
            }
        
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

		return foundNotNullAttr;
	}

	
}
