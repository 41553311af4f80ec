package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;

/**
 * Comparison helper for WebLogicSSLSettings. Its only override reports whether the original object
 * has at least one attribute set.
 */
public class WebLogicSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean ret = false;
		getOriginalObject();
		// This cast runs before the try block. If the original object is not a
		// WebLogicSSLSettings, the ClassCastException leaves the method instead of being turned
		// into false.
		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicSSLSettings) getOriginalObject() );
		try {

			// Each attribute is guarded by its has flag first, so an attribute that was never
			// assigned is skipped without reading its getter's default value.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCertAuthenticator()) {
				logger.trace("certAuthenticator="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCertAuthenticator());
				// For object-valued attributes, the has flag alone is not enough. An attribute
				// that was explicitly set to null still counts as empty.
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCertAuthenticator() != null) {
					ret = true;
					logger.trace("certAuthenticator is not null");
					return ret;
				}
			}
			// For this attribute, and every other one tested only through its has flag, an
			// explicit value counts as set even if it is false or zero. For example,
			// clientCeritificateEnforced set to false still makes the method return true.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasClientCeritificateEnforced()) {
				logger.trace("clientCeritificateEnforced="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getClientCeritificateEnforced());
				ret = true;
				logger.trace("clientCeritificateEnforced is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasExportKeyLifespan()) {
				logger.trace("exportKeyLifespan="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getExportKeyLifespan());
				ret = true;
				logger.trace("exportKeyLifespan is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHandlerEnabled()) {
				logger.trace("handlerEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHandlerEnabled());
				ret = true;
				logger.trace("handlerEnabled is not null");
				return ret;
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHostnameVerificationIgnored()) {
				logger.trace("hostnameVerificationIgnored="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHostnameVerificationIgnored());
				ret = true;
				logger.trace("hostnameVerificationIgnored is not null");
				return ret;
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHostnameVerifier()) {
				logger.trace("hostnameVerifier="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHostnameVerifier());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getHostnameVerifier() != null) {
					ret = true;
					logger.trace("hostnameVerifier is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasKeyEncrypted()) {
				logger.trace("keyEncrypted="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getKeyEncrypted());
				ret = true;
				logger.trace("keyEncrypted is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasLoginTimeoutMillis()) {
				logger.trace("loginTimeoutMillis="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getLoginTimeoutMillis());
				ret = true;
				logger.trace("loginTimeoutMillis is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasServerCertificateChainFileName()) {
				logger.trace("serverCertificateChainFileName="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getServerCertificateChainFileName());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getServerCertificateChainFileName() != null) {
					ret = true;
					logger.trace("serverCertificateChainFileName is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasTwoWaySslEnabled()) {
				logger.trace("twoWaySslEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getTwoWaySslEnabled());
				ret = true;
				logger.trace("twoWaySslEnabled is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasUseJava()) {
				logger.trace("useJava="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getUseJava());
				ret = true;
				logger.trace("useJava is not null");
				return ret;
			}

			// Array-valued attributes count only when the array is non-null and has at least one
			// element. A flagged but empty array falls through to the next attribute.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasAcceptCaCertificateFiles()) {
				logger.trace("acceptCaCertificateFiles="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getAcceptCaCertificateFiles());
				logger.trace("acceptCaCertificateFiles array length="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getAcceptCaCertificateFiles().length);
				// An empty array here does not stop the scan. Later scalar attributes can still
				// make the result true.
				if (((WebLogicSSLSettings) getOriginalObject())
						.getAcceptCaCertificateFiles() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getAcceptCaCertificateFiles().length != 0) {
					ret = true;
					logger.trace("acceptCaCertificateFiles is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCaCertificateFile()) {
				logger.trace("caCertificateFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCaCertificateFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCaCertificateFile() != null) {
					ret = true;
					logger.trace("caCertificateFile is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCertificateFile()) {
				logger.trace("certificateFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCertificateFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCertificateFile() != null) {
					ret = true;
					logger.trace("certificateFile is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCipherSuite()) {
				logger.trace("cipherSuite="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCipherSuite());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCipherSuite() != null) {
					ret = true;
					logger.trace("cipherSuite is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasPrivateKeyFile()) {
				logger.trace("privateKeyFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getPrivateKeyFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getPrivateKeyFile() != null) {
					ret = true;
					logger.trace("privateKeyFile is not null");
					return ret;
				}
			}

			// This uses the same non-null and non-empty rule as acceptCaCertificateFiles.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasRevokeCaCertificateFiles()) {
				logger.trace("revokeCaCertificateFiles="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getRevokeCaCertificateFiles());
				logger.trace("revokeCaCertificateFiles array length="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getRevokeCaCertificateFiles().length);
				if (((WebLogicSSLSettings) getOriginalObject())
						.getRevokeCaCertificateFiles() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getRevokeCaCertificateFiles().length != 0) {
					ret = true;
					logger.trace("revokeCaCertificateFiles is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSessionCacheTimeout()) {
				logger.trace("sessionCacheTimeout="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSessionCacheTimeout());
				ret = true;
				logger.trace("sessionCacheTimeout is not null");
				return ret;
			}
			
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSslEnabled()) {
				logger.trace("sslEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSslEnabled());
				ret = true;
				logger.trace("sslEnabled is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSslPort()) {
				logger.trace("sslPort="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSslPort());
				ret = true;
				logger.trace("sslPort is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOrgEntity());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getOrgEntity() != null) {
					ret = true;
					logger.trace("orgEntity is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOslcChangeRegistrationTime());
				ret = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOslcRegistrationTime());
				ret = true;
				logger.trace("oslcRegistrationTime is not null");
				return ret;
			}
			// This uses the same non-null and non-empty rule as the other array attributes. Zero
			// service instances does not count as set.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getServiceInstances().length);
				if (((WebLogicSSLSettings) getOriginalObject())
						.getServiceInstances() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getServiceInstances().length != 0) {
					ret = true;
					logger.trace("serviceInstances is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasXA()) {
				logger.trace("XA="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getXA());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getXA() != null) {
					ret = true;
					logger.trace("XA is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasXD()) {
				logger.trace("XD="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getXD());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getXD() != null) {
					ret = true;
					logger.trace("XD is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getAddressScope());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getAddressScope() != null) {
					ret = true;
					logger.trace("addressScope is not null");
					return ret;
				}
			}
			// The has flag alone decides here, with no null check on the value.
			if (((WebLogicSSLSettings) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((WebLogicSSLSettings) getOriginalObject()).getAdminState());
				ret = true;
				logger.trace("adminState is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((WebLogicSSLSettings) getOriginalObject()).getBidiFlag());
				ret = true;
				logger.trace("bidiFlag is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((WebLogicSSLSettings) getOriginalObject()).getBidiFormat());
				if (((WebLogicSSLSettings) getOriginalObject()).getBidiFormat() != null) {
					ret = true;
					logger.trace("bidiFormat is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((WebLogicSSLSettings) getOriginalObject()).getCmdbSource());
				if (((WebLogicSSLSettings) getOriginalObject()).getCmdbSource() != null) {
					ret = true;
					logger.trace("cmdbSource is not null");
					return ret;
				}
			}
			// createdBy has no has-flag guard, so the getter's return value alone decides. Any
			// non-null value returns true even if it was never explicitly assigned.
			logger.trace("createdBy=" + ((WebLogicSSLSettings) getOriginalObject()).getCreatedBy());
			if (((WebLogicSSLSettings) getOriginalObject()).getCreatedBy() != null) {
				ret = true;
				logger.trace("createdBy is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((WebLogicSSLSettings) getOriginalObject()).getDescription());
				if (((WebLogicSSLSettings) getOriginalObject()).getDescription() != null) {
					ret = true;
					logger.trace("description is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((WebLogicSSLSettings) getOriginalObject()).getHierarchyDomain());
				if (((WebLogicSSLSettings) getOriginalObject()).getHierarchyDomain() != null) {
					ret = true;
					logger.trace("hierarchyDomain is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((WebLogicSSLSettings) getOriginalObject()).getHierarchyType());
				if (((WebLogicSSLSettings) getOriginalObject()).getHierarchyType() != null) {
					ret = true;
					logger.trace("hierarchyType is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((WebLogicSSLSettings) getOriginalObject()).getLabel());
				if (((WebLogicSSLSettings) getOriginalObject()).getLabel() != null) {
					ret = true;
					logger.trace("label is not null");
					return ret;
				}
			}
			// Like createdBy, lastModifiedBy is judged only by its getter returning non-null.
			logger.trace("lastModifiedBy=" + ((WebLogicSSLSettings) getOriginalObject()).getLastModifiedBy());
			if (((WebLogicSSLSettings) getOriginalObject()).getLastModifiedBy() != null) {
				ret = true;
				logger.trace("lastModifiedBy is not null");
				return ret;
			}
			// A stored time counts as set as soon as its has flag is true, whatever its value.
			if (((WebLogicSSLSettings) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((WebLogicSSLSettings) getOriginalObject()).getLastStoredTime());
				ret = true;
				logger.trace("lastStoredTime is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((WebLogicSSLSettings) getOriginalObject()).getLocationTag());
				if (((WebLogicSSLSettings) getOriginalObject()).getLocationTag() != null) {
					ret = true;
					logger.trace("locationTag is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((WebLogicSSLSettings) getOriginalObject()).getSourceToken());
				if (((WebLogicSSLSettings) getOriginalObject()).getSourceToken() != null) {
					ret = true;
					logger.trace("sourceToken is not null");
					return ret;
				}
			}

			// This is reached only when every attribute above was unflagged, null, or an empty
			// array.
			return ret;
		} catch (Exception ex) {
			// Any exception raised while reading attributes is logged with its stack trace and
			// swallowed. The method then returns false, so callers cannot tell a failure apart
			// from "nothing set".
			logger.error(ex.toString(), ex);
		}
		// This is reached only after an exception. ret is still false here, because every path
		// that sets it to true returns immediately.
		return ret;

	}

}
