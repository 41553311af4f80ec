package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;

/**
 * This class decides whether a Domino server being compared carries any attribute value of its
 * own. It reads the attributes from the original object held by AppServerCompare, cast to
 * DominoServer each time.
 */
public class DominoServerCompare extends AppServerCompare {

	/**
	 * There is one logger shared by all instances. Each attribute read is logged at trace level,
	 * and a caught exception is logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

	/**
	 * Checks the Domino server's attributes in turn and reports whether any of
	 * them holds a value. Array and transaction logging attributes are only
	 * checked when includeDeep is set.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// This holds false until some check finds a value. Each check returns true at once, so
		// this final value is returned only when every check fails or an exception is caught.
		boolean notNullAttr = false;
		this.getOriginalObject();
		// The trace output names the object before the checks start, so a later trace line can be
		// matched to the server it came from. The cast here would throw before the try block if
		// the original object were not a DominoServer.
		logger.trace("hasNotNullAttr() - this original object: " + (DominoServer)getOriginalObject());
		try {
			// Each check below first asks whether the attribute is present, then whether its value
			// is non-null. An attribute that is present but holds null does not count, and the
			// scan moves on. Checks run in file order and stop at the first hit. Reordering them
			// changes only which trace line is logged, not the result.
			if(((DominoServer)getOriginalObject()).hasFTPProxy()) {
				logger.trace("FTPProxy=" + ((DominoServer)getOriginalObject()).getFTPProxy());
				if(((DominoServer)getOriginalObject()).getFTPProxy() != null) {
					notNullAttr = true;
					logger.trace("FTPProxy is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasHTTPProxy()) {
				logger.trace("HTTPProxy=" + ((DominoServer)getOriginalObject()).getHTTPProxy());
				if(((DominoServer)getOriginalObject()).getHTTPProxy() != null) {
					notNullAttr = true;
					logger.trace("HTTPProxy is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasHTTPTunnelProxy()) {
				logger.trace("HTTPTunnelProxy=" + ((DominoServer)getOriginalObject()).getHTTPTunnelProxy());
				if(((DominoServer)getOriginalObject()).getHTTPTunnelProxy() != null) {
					notNullAttr = true;
					logger.trace("HTTPTunnelProxy is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasIIOPConfig()) {
				logger.trace("IIOPConfig=" + ((DominoServer)getOriginalObject()).getIIOPConfig());
				if(((DominoServer)getOriginalObject()).getIIOPConfig() != null) {
					notNullAttr = true;
					logger.trace("IIOPConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasIMAPConfig()) {
				logger.trace("IMAPConfig=" + ((DominoServer)getOriginalObject()).getIMAPConfig());
				if(((DominoServer)getOriginalObject()).getIMAPConfig() != null) {
					notNullAttr = true;
					logger.trace("IMAPConfig is not null");
					return notNullAttr;
				}
			}


			// Presence alone counts for this attribute. The getter's value is only logged and
			// never tested, so a stored value of false still makes the method return true.
			if(((DominoServer)getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage()) {
				logger.trace("IMAPServerReturnsExactSizeOfMessage=" + ((DominoServer)getOriginalObject()).getIMAPServerReturnsExactSizeOfMessage());
					notNullAttr = true;
					logger.trace("IMAPServerReturnsExactSizeOfMessage is not null");
					return notNullAttr;
			}


			// Like the IMAP flag above, presence alone counts here. A stored false still reports
			// the server as having a value.
			if(((DominoServer)getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage()) {
				logger.trace("POP3ServerReturnsExactSizeOfMessage=" + ((DominoServer)getOriginalObject()).getPOP3ServerReturnsExactSizeOfMessage());
					notNullAttr = true;
					logger.trace("POP3ServerReturnsExactSizeOfMessage is not null");
					return notNullAttr;
			}


			if(((DominoServer)getOriginalObject()).hasPOPConfig()) {
				logger.trace("POPConfig=" + ((DominoServer)getOriginalObject()).getPOPConfig());
				if(((DominoServer)getOriginalObject()).getPOPConfig() != null) {
					notNullAttr = true;
					logger.trace("POPConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasSMTPConfig()) {
				logger.trace("SMTPConfig=" + ((DominoServer)getOriginalObject()).getSMTPConfig());
				if(((DominoServer)getOriginalObject()).getSMTPConfig() != null) {
					notNullAttr = true;
					logger.trace("SMTPConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasSMTPListenerTask()) {
				logger.trace("SMTPListenerTask=" + ((DominoServer)getOriginalObject()).getSMTPListenerTask());
				if(((DominoServer)getOriginalObject()).getSMTPListenerTask() != null) {
					notNullAttr = true;
					logger.trace("SMTPListenerTask is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasSOCKSProxy()) {
				logger.trace("SOCKSProxy=" + ((DominoServer)getOriginalObject()).getSOCKSProxy());
				if(((DominoServer)getOriginalObject()).getSOCKSProxy() != null) {
					notNullAttr = true;
					logger.trace("SOCKSProxy is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasSSLSecurityProxy()) {
				logger.trace("SSLSecurityProxy=" + ((DominoServer)getOriginalObject()).getSSLSecurityProxy());
				if(((DominoServer)getOriginalObject()).getSSLSecurityProxy() != null) {
					notNullAttr = true;
					logger.trace("SSLSecurityProxy is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasSSLSettings()) {
				logger.trace("SSLSettings=" + ((DominoServer)getOriginalObject()).getSSLSettings());
				if(((DominoServer)getOriginalObject()).getSSLSettings() != null) {
					notNullAttr = true;
					logger.trace("SSLSettings is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasAdminProcess()) {
				logger.trace("adminProcess=" + ((DominoServer)getOriginalObject()).getAdminProcess());
				if(((DominoServer)getOriginalObject()).getAdminProcess() != null) {
					notNullAttr = true;
					logger.trace("adminProcess is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasAgentManager()) {
				logger.trace("agentManager=" + ((DominoServer)getOriginalObject()).getAgentManager());
				if(((DominoServer)getOriginalObject()).getAgentManager() != null) {
					notNullAttr = true;
					logger.trace("agentManager is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasCluster()) {
				logger.trace("cluster=" + ((DominoServer)getOriginalObject()).getCluster());
				if(((DominoServer)getOriginalObject()).getCluster() != null) {
					notNullAttr = true;
					logger.trace("cluster is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDataPath()) {
				logger.trace("dataPath=" + ((DominoServer)getOriginalObject()).getDataPath());
				if(((DominoServer)getOriginalObject()).getDataPath() != null) {
					notNullAttr = true;
					logger.trace("dataPath is not null");
					return notNullAttr;
				}
			}


			// This check runs only when includeDeep is set. An array counts only when it is
			// non-null and has at least one element. An empty array is treated as having no value,
			// and the scan moves on.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasDatabases()) {
				logger.trace("databases=" + ((DominoServer)getOriginalObject()).getDatabases());
				logger.trace("databases array length=" + ((DominoServer)getOriginalObject()).getDatabases().length);
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getDatabases() != null && ((DominoServer)getOriginalObject()).getDatabases().length != 0) {
					notNullAttr = true;
					logger.trace("databases is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
				logger.trace("directoryAssistanceDatabaseName=" + ((DominoServer)getOriginalObject()).getDirectoryAssistanceDatabaseName());
				if(((DominoServer)getOriginalObject()).getDirectoryAssistanceDatabaseName() != null) {
					notNullAttr = true;
					logger.trace("directoryAssistanceDatabaseName is not null");
					return notNullAttr;
				}
			}


			// This check runs whatever includeDeep is. Like the deep arrays, the list must be
			// non-null and non-empty to count.
			if(((DominoServer)getOriginalObject()).hasDirectoryAssistanceDirectories()) {
				logger.trace("directoryAssistanceDirectories=" + ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories());
				logger.trace("directoryAssistanceDirectories array length=" + ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories().length);
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories() != null && ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories().length != 0) {
					notNullAttr = true;
					logger.trace("directoryAssistanceDirectories is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDirectoryCataloger()) {
				logger.trace("directoryCataloger=" + ((DominoServer)getOriginalObject()).getDirectoryCataloger());
				if(((DominoServer)getOriginalObject()).getDirectoryCataloger() != null) {
					notNullAttr = true;
					logger.trace("directoryCataloger is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDirectoryConfig()) {
				logger.trace("directoryConfig=" + ((DominoServer)getOriginalObject()).getDirectoryConfig());
				if(((DominoServer)getOriginalObject()).getDirectoryConfig() != null) {
					notNullAttr = true;
					logger.trace("directoryConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((DominoServer)getOriginalObject()).getDomain());
				if(((DominoServer)getOriginalObject()).getDomain() != null) {
					notNullAttr = true;
					logger.trace("domain is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDomainCatalog()) {
				logger.trace("domainCatalog=" + ((DominoServer)getOriginalObject()).getDomainCatalog());
				if(((DominoServer)getOriginalObject()).getDomainCatalog() != null) {
					notNullAttr = true;
					logger.trace("domainCatalog is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasDominoSecurity()) {
				logger.trace("dominoSecurity=" + ((DominoServer)getOriginalObject()).getDominoSecurity());
				if(((DominoServer)getOriginalObject()).getDominoSecurity() != null) {
					notNullAttr = true;
					logger.trace("dominoSecurity is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasGopherProxy()) {
				logger.trace("gopherProxy=" + ((DominoServer)getOriginalObject()).getGopherProxy());
				if(((DominoServer)getOriginalObject()).getGopherProxy() != null) {
					notNullAttr = true;
					logger.trace("gopherProxy is not null");
					return notNullAttr;
				}
			}


			// This check runs only when includeDeep is set. An empty filter array counts as no
			// value.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasHttpFilters()) {
				logger.trace("httpFilters=" + ((DominoServer)getOriginalObject()).getHttpFilters());
				logger.trace("httpFilters array length=" + ((DominoServer)getOriginalObject()).getHttpFilters().length);
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getHttpFilters() != null && ((DominoServer)getOriginalObject()).getHttpFilters().length != 0) {
					notNullAttr = true;
					logger.trace("httpFilters is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasInternetClusterManager()) {
				logger.trace("internetClusterManager=" + ((DominoServer)getOriginalObject()).getInternetClusterManager());
				if(((DominoServer)getOriginalObject()).getInternetClusterManager() != null) {
					notNullAttr = true;
					logger.trace("internetClusterManager is not null");
					return notNullAttr;
				}
			}


			// The value is treated as an object reference, so a null stored value counts as no
			// value even when hasLoadInternetConfigurationFromServer is true.
			if(((DominoServer)getOriginalObject()).hasLoadInternetConfigurationFromServer()) {
				logger.trace("loadInternetConfigurationFromServer=" + ((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer());
				if(((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer() != null) {
					notNullAttr = true;
					logger.trace("loadInternetConfigurationFromServer is not null");
					return notNullAttr;
				}
			}


			// A present but null execution time counts as no value.
			if(((DominoServer)getOriginalObject()).hasMaximumFormulaExecutionTime()) {
				logger.trace("maximumFormulaExecutionTime=" + ((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime());
				if(((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime() != null) {
					notNullAttr = true;
					logger.trace("maximumFormulaExecutionTime is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasNoProxyForTheseDomains()) {
				logger.trace("noProxyForTheseDomains=" + ((DominoServer)getOriginalObject()).getNoProxyForTheseDomains());
				if(((DominoServer)getOriginalObject()).getNoProxyForTheseDomains() != null) {
					notNullAttr = true;
					logger.trace("noProxyForTheseDomains is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasOtherConfig()) {
				logger.trace("otherConfig=" + ((DominoServer)getOriginalObject()).getOtherConfig());
				if(((DominoServer)getOriginalObject()).getOtherConfig() != null) {
					notNullAttr = true;
					logger.trace("otherConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasPath()) {
				logger.trace("path=" + ((DominoServer)getOriginalObject()).getPath());
				if(((DominoServer)getOriginalObject()).getPath() != null) {
					notNullAttr = true;
					logger.trace("path is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasRemoteDebugManager()) {
				logger.trace("remoteDebugManager=" + ((DominoServer)getOriginalObject()).getRemoteDebugManager());
				if(((DominoServer)getOriginalObject()).getRemoteDebugManager() != null) {
					notNullAttr = true;
					logger.trace("remoteDebugManager is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasRoutingTasks()) {
				logger.trace("routingTasks=" + ((DominoServer)getOriginalObject()).getRoutingTasks());
				if(((DominoServer)getOriginalObject()).getRoutingTasks() != null) {
					notNullAttr = true;
					logger.trace("routingTasks is not null");
					return notNullAttr;
				}
			}


			// Presence alone counts for sametimeServer. The getter is only logged, unlike
			// sametimeServerObject below, which also needs a non-null value.
			if(((DominoServer)getOriginalObject()).hasSametimeServer()) {
				logger.trace("sametimeServer=" + ((DominoServer)getOriginalObject()).getSametimeServer());
					notNullAttr = true;
					logger.trace("sametimeServer is not null");
					return notNullAttr;
			}


			if(((DominoServer)getOriginalObject()).hasSametimeServerObject()) {
				logger.trace("sametimeServerObject=" + ((DominoServer)getOriginalObject()).getSametimeServerObject());
				if(((DominoServer)getOriginalObject()).getSametimeServerObject() != null) {
					notNullAttr = true;
					logger.trace("sametimeServerObject is not null");
					return notNullAttr;
				}
			}


			// The build number counts only when it is non-null. Its contents are not examined, so
			// an empty value still counts.
			if(((DominoServer)getOriginalObject()).hasServerBuildNumber()) {
				logger.trace("serverBuildNumber=" + ((DominoServer)getOriginalObject()).getServerBuildNumber());
				if(((DominoServer)getOriginalObject()).getServerBuildNumber() != null) {
					notNullAttr = true;
					logger.trace("serverBuildNumber is not null");
					return notNullAttr;
				}
			}


			// The server name counts only when it is non-null. Its contents are not examined, so
			// an empty name still counts.
			if(((DominoServer)getOriginalObject()).hasServerName()) {
				logger.trace("serverName=" + ((DominoServer)getOriginalObject()).getServerName());
				if(((DominoServer)getOriginalObject()).getServerName() != null) {
					notNullAttr = true;
					logger.trace("serverName is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasServerTitle()) {
				logger.trace("serverTitle=" + ((DominoServer)getOriginalObject()).getServerTitle());
				if(((DominoServer)getOriginalObject()).getServerTitle() != null) {
					notNullAttr = true;
					logger.trace("serverTitle is not null");
					return notNullAttr;
				}
			}


			// This check runs only when includeDeep is set. The array must be non-null and
			// non-empty to count.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasSpecialityServers()) {
				logger.trace("specialityServers=" + ((DominoServer)getOriginalObject()).getSpecialityServers());
				logger.trace("specialityServers array length=" + ((DominoServer)getOriginalObject()).getSpecialityServers().length);
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getSpecialityServers() != null && ((DominoServer)getOriginalObject()).getSpecialityServers().length != 0) {
					notNullAttr = true;
					logger.trace("specialityServers is not null");
					return notNullAttr;
				}
			}


			// This check runs only when includeDeep is set. It is the one deep attribute that is
			// not an array, so a non-null value is enough.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasTransactionLogging()) {
				logger.trace("transactionLogging=" + ((DominoServer)getOriginalObject()).getTransactionLogging());
				if(((DominoServer)getOriginalObject()).getTransactionLogging() != null) {
					notNullAttr = true;
					logger.trace("transactionLogging is not null");
					return notNullAttr;
				}
			}


			// Presence alone counts for typeAhead. Its value is logged but not tested.
			if(((DominoServer)getOriginalObject()).hasTypeAhead()) {
				logger.trace("typeAhead=" + ((DominoServer)getOriginalObject()).getTypeAhead());
					notNullAttr = true;
					logger.trace("typeAhead is not null");
					return notNullAttr;
			}


			if(((DominoServer)getOriginalObject()).hasWebConfig()) {
				logger.trace("webConfig=" + ((DominoServer)getOriginalObject()).getWebConfig());
				if(((DominoServer)getOriginalObject()).getWebConfig() != null) {
					notNullAttr = true;
					logger.trace("webConfig is not null");
					return notNullAttr;
				}
			}


			if(((DominoServer)getOriginalObject()).hasWebRetriever()) {
				logger.trace("webRetriever=" + ((DominoServer)getOriginalObject()).getWebRetriever());
				if(((DominoServer)getOriginalObject()).getWebRetriever() != null) {
					notNullAttr = true;
					logger.trace("webRetriever is not null");
					return notNullAttr;
				}
			}


		} catch(Exception e) {
			// Any exception raised while reading an attribute ends up here. Every true result
			// returns straight from its own check, so reaching this point means no earlier check
			// matched. The method then returns false, even though attributes after the failing one
			// were never checked.
			logger.error(e.toString(), e);
		}
		return notNullAttr;
	}

}
