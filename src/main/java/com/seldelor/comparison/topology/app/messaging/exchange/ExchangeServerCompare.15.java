package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;

/**
 * Comparison support for ExchangeServer topology objects, built on the application-server
 * comparison in AppServerCompare.
 */
public class ExchangeServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

	// Checks whether any attribute of the Exchange server has a non-null value, logging each check.
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Reports whether the original object has at least one attribute set. A scalar counts as
		// set when it is non-null. An array counts as set only when it is non-null and has at
		// least one element, so an empty array reads as unset. The includeDynamic and includeDeep
		// flags are not read here: the same fixed list of ExchangeServer attributes is checked
		// whatever they hold.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// This cast runs outside the try block. If the original object is not an ExchangeServer,
		// the ClassCastException goes to the caller instead of being logged and turned into false.
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeServer) getOriginalObject());
		// Each has*() guard comes before its getter, so an attribute that was never set is skipped
		// without being read. The checks stop at the first attribute found set. Their order
		// changes only which trace lines appear, never the result, because any single set
		// attribute makes the answer true.
		try {
			if (((ExchangeServer) getOriginalObject()).hasDSAccessDCs()) {
				logger.trace("DSAccessDCs=" + ((ExchangeServer) getOriginalObject()).getDSAccessDCs());
				logger.trace("DSAccessDCs array length="
						+ ((ExchangeServer) getOriginalObject()).getDSAccessDCs().length);
				// For array attributes, a has*() result of true is not enough. The array is also
				// tested for null and zero length, so a present but empty list does not count as a
				// value.
				if (((ExchangeServer) getOriginalObject()).getDSAccessDCs() == null
						|| ((ExchangeServer) getOriginalObject()).getDSAccessDCs().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("DSAccessDCs is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMTADataPath()) {
				logger.trace("MTADataPath=" + ((ExchangeServer) getOriginalObject()).getMTADataPath());
				if (((ExchangeServer) getOriginalObject()).getMTADataPath() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("MTADataPath is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasUMDialPlans()) {
				logger.trace("UMDialPlans=" + ((ExchangeServer) getOriginalObject()).getUMDialPlans());
				logger.trace("UMDialPlans array length="
						+ ((ExchangeServer) getOriginalObject()).getUMDialPlans().length);
				if (((ExchangeServer) getOriginalObject()).getUMDialPlans() == null
						|| ((ExchangeServer) getOriginalObject()).getUMDialPlans().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("UMDialPlans is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasAccepteddomain()) {
				logger.trace("accepteddomain=" + ((ExchangeServer) getOriginalObject()).getAccepteddomain());
				logger.trace("accepteddomain array length="
						+ ((ExchangeServer) getOriginalObject()).getAccepteddomain().length);
				if (((ExchangeServer) getOriginalObject()).getAccepteddomain() == null
						|| ((ExchangeServer) getOriginalObject()).getAccepteddomain().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("accepteddomain is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryDomainName()) {
				logger.trace("activeDirectoryDomainName="
						+ ((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName());
				if (((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("activeDirectoryDomainName is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryGUID()) {
				logger.trace("activeDirectoryGUID=" + ((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID());
				if (((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("activeDirectoryGUID is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasAdministrativeNote()) {
				logger.trace("administrativeNote=" + ((ExchangeServer) getOriginalObject()).getAdministrativeNote());
				if (((ExchangeServer) getOriginalObject()).getAdministrativeNote() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("administrativeNote is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// creationTime has no null test: has*() returning true is taken as proof of a value.
			// The same applies to errorReportingEnabled, exchangeArchitecture, frontEndServer,
			// messageTrackingEnabled, messageTrackingLogFileLifetime, monitoringEnabled,
			// serverType and subjectLoggingEnabled. Giving any of these a null test would change
			// which objects count as having data.
			if (((ExchangeServer) getOriginalObject()).hasCreationTime()) {
				logger.trace("creationTime=" + ((ExchangeServer) getOriginalObject()).getCreationTime());
				// The flag is set and the method returns straight away, so any later attributes
				// are never touched once this one is present.
				foundNotNullAttr = true;
				logger.trace("creationTime is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((ExchangeServer) getOriginalObject()).getDistinguishedName());
				if (((ExchangeServer) getOriginalObject()).getDistinguishedName() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((ExchangeServer) getOriginalObject()).getDomain());
				if (((ExchangeServer) getOriginalObject()).getDomain() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("domain is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasEdition()) {
				logger.trace("edition=" + ((ExchangeServer) getOriginalObject()).getEdition());
				if (((ExchangeServer) getOriginalObject()).getEdition() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("edition is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// errorReportingEnabled is treated as set as soon as has*() is true, even if the value
			// it holds is false. Presence, not truth, decides the result. messageTrackingEnabled,
			// monitoringEnabled and subjectLoggingEnabled are handled the same way.
			if (((ExchangeServer) getOriginalObject()).hasErrorReportingEnabled()) {
				logger.trace(
						"errorReportingEnabled=" + ((ExchangeServer) getOriginalObject()).getErrorReportingEnabled());
				foundNotNullAttr = true;
				logger.trace("errorReportingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasExchangeArchitecture()) {
				logger.trace("exchangeArchitecture=" + ((ExchangeServer) getOriginalObject()).getExchangeArchitecture());
				foundNotNullAttr = true;
				logger.trace("exchangeArchitecture is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasExchangeGroup()) {
				logger.trace("exchangeGroup=" + ((ExchangeServer) getOriginalObject()).getExchangeGroup());
				if (((ExchangeServer) getOriginalObject()).getExchangeGroup() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("exchangeGroup is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasFrontEndServer()) {
				logger.trace("frontEndServer=" + ((ExchangeServer) getOriginalObject()).getFrontEndServer());
				foundNotNullAttr = true;
				logger.trace("frontEndServer is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			// journals follows the array rule: a null or zero-length array leaves the flag false,
			// and the checks carry on with the next attribute.
			if (((ExchangeServer) getOriginalObject()).hasJournals()) {
				logger.trace("journals=" + ((ExchangeServer) getOriginalObject()).getJournals());
				logger.trace("journals array length=" + ((ExchangeServer) getOriginalObject()).getJournals().length);
				if (((ExchangeServer) getOriginalObject()).getJournals() == null
						|| ((ExchangeServer) getOriginalObject()).getJournals().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("journals is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageClassifications()) {
				logger.trace("messageClassifications="
						+ ((ExchangeServer) getOriginalObject()).getMessageClassifications());
				logger.trace("messageClassifications array length="
						+ ((ExchangeServer) getOriginalObject()).getMessageClassifications().length);
				if (((ExchangeServer) getOriginalObject()).getMessageClassifications() == null
						|| ((ExchangeServer) getOriginalObject()).getMessageClassifications().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("messageClassifications is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingEnabled()) {
				logger.trace(
						"messageTrackingEnabled=" + ((ExchangeServer) getOriginalObject()).getMessageTrackingEnabled());
				foundNotNullAttr = true;
				logger.trace("messageTrackingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingLogFileLifetime()) {
				logger.trace("messageTrackingLogFileLifetime="
						+ ((ExchangeServer) getOriginalObject()).getMessageTrackingLogFileLifetime());
				foundNotNullAttr = true;
				logger.trace("messageTrackingLogFileLifetime is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingLogFilePath()) {
				logger.trace("messageTrackingLogFilePath="
						+ ((ExchangeServer) getOriginalObject()).getMessageTrackingLogFilePath());
				if (((ExchangeServer) getOriginalObject()).getMessageTrackingLogFilePath() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("messageTrackingLogFilePath is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMonitoringEnabled()) {
				logger.trace("monitoringEnabled=" + ((ExchangeServer) getOriginalObject()).getMonitoringEnabled());
				foundNotNullAttr = true;
				logger.trace("monitoringEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasProductID()) {
				logger.trace("productID=" + ((ExchangeServer) getOriginalObject()).getProductID());
				if (((ExchangeServer) getOriginalObject()).getProductID() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("productID is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// protocolVirtualServers and protocols are checked one after the other as separate
			// attributes. Either one being non-empty is enough to return true.
			if (((ExchangeServer) getOriginalObject()).hasProtocolVirtualServers()) {
				logger.trace("protocolVirtualServers="
						+ ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers());
				logger.trace("protocolVirtualServers array length="
						+ ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers().length);
				if (((ExchangeServer) getOriginalObject()).getProtocolVirtualServers() == null
						|| ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("protocolVirtualServers is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasProtocols()) {
				logger.trace("protocols=" + ((ExchangeServer) getOriginalObject()).getProtocols());
				logger.trace("protocols array length=" + ((ExchangeServer) getOriginalObject()).getProtocols().length);
				if (((ExchangeServer) getOriginalObject()).getProtocols() == null
						|| ((ExchangeServer) getOriginalObject()).getProtocols().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("protocols is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasReceiveConnectors()) {
				logger.trace("receiveConnectors=" + ((ExchangeServer) getOriginalObject()).getReceiveConnectors());
				logger.trace("receiveConnectors array length="
						+ ((ExchangeServer) getOriginalObject()).getReceiveConnectors().length);
				if (((ExchangeServer) getOriginalObject()).getReceiveConnectors() == null
						|| ((ExchangeServer) getOriginalObject()).getReceiveConnectors().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("receiveConnectors is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasSendConnectors()) {
				logger.trace("sendConnectors=" + ((ExchangeServer) getOriginalObject()).getSendConnectors());
				logger.trace("sendConnectors array length="
						+ ((ExchangeServer) getOriginalObject()).getSendConnectors().length);
				if (((ExchangeServer) getOriginalObject()).getSendConnectors() == null
						|| ((ExchangeServer) getOriginalObject()).getSendConnectors().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("sendConnectors is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// serverRoles is an array and must be non-empty to count. serverType, checked next,
			// counts on presence alone.
			if (((ExchangeServer) getOriginalObject()).hasServerRoles()) {
				logger.trace("serverRoles=" + ((ExchangeServer) getOriginalObject()).getServerRoles());
				logger.trace("serverRoles array length="
						+ ((ExchangeServer) getOriginalObject()).getServerRoles().length);
				if (((ExchangeServer) getOriginalObject()).getServerRoles() == null
						|| ((ExchangeServer) getOriginalObject()).getServerRoles().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("serverRoles is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasServerType()) {
				logger.trace("serverType=" + ((ExchangeServer) getOriginalObject()).getServerType());
				foundNotNullAttr = true;
				logger.trace("serverType is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasSite()) {
				logger.trace("site=" + ((ExchangeServer) getOriginalObject()).getSite());
				if (((ExchangeServer) getOriginalObject()).getSite() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("site is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// storageGroups is the last array before the final scalar checks. An empty array here
			// falls through to subjectLoggingEnabled and transportRules.
			if (((ExchangeServer) getOriginalObject()).hasStorageGroups()) {
				logger.trace("storageGroups=" + ((ExchangeServer) getOriginalObject()).getStorageGroups());
				logger.trace(
						"storageGroups array length=" + ((ExchangeServer) getOriginalObject()).getStorageGroups().length);
				if (((ExchangeServer) getOriginalObject()).getStorageGroups() == null
						|| ((ExchangeServer) getOriginalObject()).getStorageGroups().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("storageGroups is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasSubjectLoggingEnabled()) {
				logger.trace(
						"subjectLoggingEnabled=" + ((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled());
				foundNotNullAttr = true;
				logger.trace("subjectLoggingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			// transportRules is the last attribute checked. If it is unset or empty, the method
			// falls through to the final return with the flag still false.
			if (((ExchangeServer) getOriginalObject()).hasTransportRules()) {
				logger.trace("transportRules=" + ((ExchangeServer) getOriginalObject()).getTransportRules());
				logger.trace("transportRules array length="
						+ ((ExchangeServer) getOriginalObject()).getTransportRules().length);
				if (((ExchangeServer) getOriginalObject()).getTransportRules() == null
						|| ((ExchangeServer) getOriginalObject()).getTransportRules().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("transportRules is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
		} catch (

		Exception e) {
			// Any exception raised while reading an attribute is logged with its stack trace and
			// then swallowed, so the caller gets a boolean rather than an exception. Because the
			// flag is set only right before a return, an exception raised before that point leaves
			// it false. In that case the object is reported as having no attributes, even if an
			// attribute later in the list was set.
			logger.error(e.toString(), e);

		}
		// This line is reached in only two cases: no checked attribute held a value, or the try
		// block ended in an exception. The result is true only if the exception came after the
		// flag was set, which can happen only in the trace call between the assignment and its
		// return.
		return foundNotNullAttr;
	}

}
