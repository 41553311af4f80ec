/*
 * Acts as the central Domino type, an AppServer whose getters lead to the per-server configuration
 * objects of this package, such as the admin process, agent manager, protocol configs, security,
 * SSL and transaction logging. The same getters also reach its databases, domain and cluster.
 * Proxies, paths and names are strings, and flags are ints. Each getter declares
 * AttributeNotSetException, so a caller walking the model checks the paired has-method at each
 * step before descending.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface DominoServer extends AppServer {

  AdminProcess getAdminProcess() throws AttributeNotSetException;
  boolean hasAdminProcess();

  AgentManager getAgentManager() throws AttributeNotSetException;
  boolean hasAgentManager();

  /**
   * Links the server to its DominoCluster, and because DominoCluster carries only a name, cluster
   * membership is recorded only on this side.
   */
  DominoCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  /**
   * All database kinds come back in this one array typed as the DominoDatabase base, so a caller
   * that needs a subtype such as NotesMail has to test the type of each element.
   */
  DominoDatabase[] getDatabases() throws AttributeNotSetException;
  boolean hasDatabases();

  String getDataPath() throws AttributeNotSetException;
  boolean hasDataPath();

  /**
   * DirectoryInfo declares the same pair of names, but the two are separate attributes and nothing
   * in these interfaces keeps them in step.
   */
  String getDirectoryAssistanceDatabaseName() throws AttributeNotSetException;
  boolean hasDirectoryAssistanceDatabaseName();

  DirectoryAssistance[] getDirectoryAssistanceDirectories() throws AttributeNotSetException;
  boolean hasDirectoryAssistanceDirectories();

  DirectoryCataloger getDirectoryCataloger() throws AttributeNotSetException;
  boolean hasDirectoryCataloger();

  /**
   * The directory configuration is typed as LDAPConfig, which adds nothing to LotusConfig, so it
   * exposes only the common port, SSL and authentication settings.
   */
  LDAPConfig getDirectoryConfig() throws AttributeNotSetException;
  boolean hasDirectoryConfig();

  DominoDomain getDomain() throws AttributeNotSetException;
  boolean hasDomain();

  DomainCatalog getDomainCatalog() throws AttributeNotSetException;
  boolean hasDomainCatalog();

  DominoSecurity getDominoSecurity() throws AttributeNotSetException;
  boolean hasDominoSecurity();

  String getFTPProxy() throws AttributeNotSetException;
  boolean hasFTPProxy();

  String getGopherProxy() throws AttributeNotSetException;
  boolean hasGopherProxy();

  /**
   * Filters are typed as HTTPFilterSpecialtyServer, a subtype of SpecialityServer, and are
   * returned in their own array apart from getSpecialityServers.
   */
  HTTPFilterSpecialtyServer[] getHttpFilters() throws AttributeNotSetException;
  boolean hasHttpFilters();

  String getHTTPProxy() throws AttributeNotSetException;
  boolean hasHTTPProxy();

  String getHTTPTunnelProxy() throws AttributeNotSetException;
  boolean hasHTTPTunnelProxy();

  /**
   * The IIOP, IMAP, Other, POP, SMTP and Web configurations that follow, like LDAP above, all
   * extend LotusConfig and so share its port, SSL and authentication accessors.
   */
  IIOPConfig getIIOPConfig() throws AttributeNotSetException;
  boolean hasIIOPConfig();

  IMAPConfig getIMAPConfig() throws AttributeNotSetException;
  boolean hasIMAPConfig();

  int getIMAPServerReturnsExactSizeOfMessage() throws AttributeNotSetException;
  boolean hasIMAPServerReturnsExactSizeOfMessage();

  InternetClusterManager getInternetClusterManager() throws AttributeNotSetException;
  boolean hasInternetClusterManager();

  String getLoadInternetConfigurationFromServer() throws AttributeNotSetException;
  boolean hasLoadInternetConfigurationFromServer();

  String getMaximumFormulaExecutionTime() throws AttributeNotSetException;
  boolean hasMaximumFormulaExecutionTime();

  String getNoProxyForTheseDomains() throws AttributeNotSetException;
  boolean hasNoProxyForTheseDomains();

  OtherConfig getOtherConfig() throws AttributeNotSetException;
  boolean hasOtherConfig();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  int getPOP3ServerReturnsExactSizeOfMessage() throws AttributeNotSetException;
  boolean hasPOP3ServerReturnsExactSizeOfMessage();

  POPConfig getPOPConfig() throws AttributeNotSetException;
  boolean hasPOPConfig();

  RemoteDebugManager getRemoteDebugManager() throws AttributeNotSetException;
  boolean hasRemoteDebugManager();

  String getRoutingTasks() throws AttributeNotSetException;
  boolean hasRoutingTasks();

  /**
   * This int attribute is distinct from getSametimeServerObject below, which returns the
   * SametimeServer object, and each has its own has-method, so either can be set without the
   * other.
   */
  int getSametimeServer() throws AttributeNotSetException;
  boolean hasSametimeServer();

  SametimeServer getSametimeServerObject() throws AttributeNotSetException;
  boolean hasSametimeServerObject();

  String getServerBuildNumber() throws AttributeNotSetException;
  boolean hasServerBuildNumber();

  String getServerName() throws AttributeNotSetException;
  boolean hasServerName();

  String getServerTitle() throws AttributeNotSetException;
  boolean hasServerTitle();

  SMTPConfig getSMTPConfig() throws AttributeNotSetException;
  boolean hasSMTPConfig();

  String getSMTPListenerTask() throws AttributeNotSetException;
  boolean hasSMTPListenerTask();

  String getSOCKSProxy() throws AttributeNotSetException;
  boolean hasSOCKSProxy();

  SpecialityServer[] getSpecialityServers() throws AttributeNotSetException;
  boolean hasSpecialityServers();

  String getSSLSecurityProxy() throws AttributeNotSetException;
  boolean hasSSLSecurityProxy();

  SSLSettings getSSLSettings() throws AttributeNotSetException;
  boolean hasSSLSettings();

  DominoTransactionLogging getTransactionLogging() throws AttributeNotSetException;
  boolean hasTransactionLogging();

  int getTypeAhead() throws AttributeNotSetException;
  boolean hasTypeAhead();

  WebConfig getWebConfig() throws AttributeNotSetException;
  boolean hasWebConfig();

  String getWebRetriever() throws AttributeNotSetException;
  boolean hasWebRetriever();
}
