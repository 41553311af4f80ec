package com.seldelor.comparison.topology.app.j2ee.websphere;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;

/**
 * Compares WebSphereSSLSettings topology objects. This class only decides whether the original
 * object carries any populated attribute.
 */
public class WebSphereSSLSettingsCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

    /**
     * Checks the original WebSphere SSL settings object and reports whether any of its
     * attributes holds a non-null value, logging each check along the way.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // This stays false on every path that reaches the final return. Each true result returns
        // immediately from inside its block.
        boolean foundNotNullAttr = false;

        // This cast runs outside the try block. If the original object is not a
        // WebSphereSSLSettings, the ClassCastException reaches the caller instead of being logged.
        // A null original casts without error here and then fails at the first has-check inside
        // the try, which gives false.
        this.logger.trace("hasNotNullAttr() - this original object: " + (WebSphereSSLSettings) this.getOriginalObject());

        // Any exception from a getter or has-check ends the scan with false. Attributes after the
        // failing one are never examined.
        try {
            // For most attributes the has-flag alone is not enough. The getter must also return
            // non-null before the attribute counts.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAlias()) {
                logger.trace("alias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("alias is not null");
                    return foundNotNullAttr;
                }
            }
            // Unlike alias, this attribute counts as populated from its has-flag alone, with no
            // null check on the getter. The same rule applies to default,
            // enableCryptoHardwareSupport, sessionCacheTimeout, sslEnabled, sslPort, the two oslc
            // times, adminState, bidiFlag and lastStoredTime.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasClientAuthentication()) {
                logger.trace("clientAuthentication=" + ((WebSphereSSLSettings) this.getOriginalObject()).getClientAuthentication());
                foundNotNullAttr = true;
                logger.trace("clientAuthentication is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasClientKeyAlias()) {
                logger.trace("clientKeyAlias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getClientKeyAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getClientKeyAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clientKeyAlias is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasDefault()) {
                logger.trace("default=" + ((WebSphereSSLSettings) this.getOriginalObject()).getDefault());
                foundNotNullAttr = true;
                logger.trace("default is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasEnableCryptoHardwareSupport()) {
                logger.trace("enableCryptoHardwareSupport=" + ((WebSphereSSLSettings) this.getOriginalObject()).getEnableCryptoHardwareSupport());
                foundNotNullAttr = true;
                logger.trace("enableCryptoHardwareSupport is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasKeyFileFormat()) {
                logger.trace("keyFileFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("keyFileFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasKeyFileName()) {
                logger.trace("keyFileName=" + ((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileName());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("keyFileName is not null");
                    return foundNotNullAttr;
                }
            }

            if(((WebSphereSSLSettings) this.getOriginalObject()).hasManagementScope()) {
                logger.trace("managementScope=" + ((WebSphereSSLSettings) this.getOriginalObject()).getManagementScope());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getManagementScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("managementScope is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSecurityLevel()) {
                logger.trace("securityLevel=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSecurityLevel());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getSecurityLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("securityLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasServerKeyAlias()) {
                logger.trace("serverKeyAlias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getServerKeyAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getServerKeyAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serverKeyAlias is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasTrustFileFormat()) {
                logger.trace("trustFileFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("trustFileFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasTrustFileName()) {
                logger.trace("trustFileName=" + ((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileName());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("trustFileName is not null");
                    return foundNotNullAttr;
                }
            }
            // Array attributes need a has-flag, a non-null array and at least one element. An
            // empty array counts as unset, so a settings object whose only value is a zero-length
            // acceptCaCertificateFiles array yields false.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAcceptCaCertificateFiles()) {
                logger.trace("acceptCaCertificateFiles=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles());
                // The length is read for the trace before the null test on the next line runs.
                logger.trace("acceptCaCertificateFiles array length=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles().length);
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("acceptCaCertificateFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCaCertificateFile()) {
                logger.trace("caCertificateFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCaCertificateFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCaCertificateFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("caCertificateFile is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCertificateFile()) {
                logger.trace("certificateFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCertificateFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCertificateFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("certificateFile is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCipherSuite()) {
                logger.trace("cipherSuite=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCipherSuite());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCipherSuite() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cipherSuite is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasPrivateKeyFile()) {
                logger.trace("privateKeyFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("privateKeyFile is not null");
                    return foundNotNullAttr;
                }
            }
            // Same array rule as acceptCaCertificateFiles: set, non-null and non-empty.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                logger.trace("revokeCaCertificateFiles=" + ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles());
                logger.trace("revokeCaCertificateFiles array length=" + ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles().length);
                if(((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("revokeCaCertificateFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSessionCacheTimeout()) {
                logger.trace("sessionCacheTimeout=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSessionCacheTimeout());
                foundNotNullAttr = true;
                logger.trace("sessionCacheTimeout is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSslEnabled()) {
                logger.trace("sslEnabled=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSslEnabled());
                foundNotNullAttr = true;
                logger.trace("sslEnabled is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSslPort()) {
                logger.trace("sslPort=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSslPort());
                foundNotNullAttr = true;
                logger.trace("sslPort is not null");
                return foundNotNullAttr;
            }

            // The attributes from here on are general ones rather than SSL-specific, and they are
            // checked with the same rules. An object populated only in these fields still makes
            // the method return true.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOrgEntity());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // Same array rule: serviceInstances counts only if it is set, non-null and has at
            // least one element.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances().length);
                if(((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA and XD are tested as they stand: has-flag, then non-null getter.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((WebSphereSSLSettings) this.getOriginalObject()).getXA());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((WebSphereSSLSettings) this.getOriginalObject()).getXD());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getBidiFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCmdbSource());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-flag guard. Only the getter is consulted, so a non-null value
            // counts as populated whatever its has-flag would say.
            logger.trace("createdBy=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCreatedBy());
            if(((WebSphereSSLSettings) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((WebSphereSSLSettings) this.getOriginalObject()).getDescription());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyDomain());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyType());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLabel());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy, like createdBy, is judged by the getter alone with no has-flag
            // check.
            logger.trace("lastModifiedBy=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLastModifiedBy());
            if(((WebSphereSSLSettings) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // The has-flag alone decides lastStoredTime, with no null check on the getter.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLocationTag());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSourceToken());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch(Exception e) {
            // The exception is logged and swallowed, and the method falls through to return false.
            // Callers cannot tell a failed check from an object with no populated attributes.
            logger.error(e.toString(), e);
        }

        // This is reached only when no attribute qualified or an exception was caught, so the
        // value here is always false.
        return foundNotNullAttr;
    }
}
