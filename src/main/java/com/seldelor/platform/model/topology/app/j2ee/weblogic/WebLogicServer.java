/*
 * Models a WebLogic server as a J2EE server with 62 optional attributes. They cover bind
 * addresses, cluster membership and weight, per-protocol timeouts and message sizes, default
 * protocol credentials, logging and stdout switches, compiler options and tunneling. They also
 * include links to the server's machine, EJB container, web container, cluster and SSL settings.
 * SSL settings name this type as their parent, and the linked machine names a domain as its parent
 * and may link a node manager. Every attribute is a get, set and has trio, and each getter
 * declares AttributeNotSetException, which the primitive getters rely on because they cannot
 * return null.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEServer
 */
public interface WebLogicServer extends J2EEServer {

  /**
   * Admin and regular bind addresses are two separate BindAddress attributes, and this interface
   * derives neither from the other.
   */
  BindAddress getAdminBindAddress() throws AttributeNotSetException;
  void setAdminBindAddress(BindAddress adminBindAddress);
  boolean hasAdminBindAddress();

  BindAddress getBindAddress() throws AttributeNotSetException;
  void setBindAddress(BindAddress bindAddress);
  boolean hasBindAddress();

  /**
   * The cluster link and clusterWeight are separate attributes, so a weight can be set whether or
   * not a cluster is set; nothing here couples them.
   */
  WebLogicCluster getCluster() throws AttributeNotSetException;
  void setCluster(WebLogicCluster cluster);
  boolean hasCluster();

  int getClusterWeight() throws AttributeNotSetException;
  void setClusterWeight(int clusterWeight);
  boolean hasClusterWeight();

  /**
   * The HTTP, IIOP and T3 timeouts are three independent ints, matched by three max message size
   * ints further down, and each is set on its own.
   */
  int getCompleteHTTPMessageTimeout() throws AttributeNotSetException;
  void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout);
  boolean hasCompleteHTTPMessageTimeout();

  int getCompleteIIOPMessageTimeout() throws AttributeNotSetException;
  void setCompleteIIOPMessageTimeout(int completeIIOPMessageTimeout);
  boolean hasCompleteIIOPMessageTimeout();

  int getCompleteT3MessageTimeout() throws AttributeNotSetException;
  void setCompleteT3MessageTimeout(int completeT3MessageTimeout);
  boolean hasCompleteT3MessageTimeout();

  /**
   * Default IIOP and TGIOP user and password are four separate String attributes, each written
   * through its own setter.
   */
  String getDefaultIIOPPassword() throws AttributeNotSetException;
  void setDefaultIIOPPassword(String defaultIIOPPassword);
  boolean hasDefaultIIOPPassword();

  String getDefaultIIOPUser() throws AttributeNotSetException;
  void setDefaultIIOPUser(String defaultIIOPUser);
  boolean hasDefaultIIOPUser();

  /**
   * The default and default secure protocols are free strings, while validProtocols holds
   * AppProtocol objects, so nothing here checks these strings against that list.
   */
  String getDefaultProtocol() throws AttributeNotSetException;
  void setDefaultProtocol(String defaultProtocol);
  boolean hasDefaultProtocol();

  String getDefaultSecureProtocol() throws AttributeNotSetException;
  void setDefaultSecureProtocol(String defaultSecureProtocol);
  boolean hasDefaultSecureProtocol();

  String getDefaultTGIOPPassword() throws AttributeNotSetException;
  void setDefaultTGIOPPassword(String defaultTGIOPPassword);
  boolean hasDefaultTGIOPPassword();

  String getDefaultTGIOPUser() throws AttributeNotSetException;
  void setDefaultTGIOPUser(String defaultTGIOPUser);
  boolean hasDefaultTGIOPUser();

  boolean getDomainLogEnabled() throws AttributeNotSetException;
  void setDomainLogEnabled(boolean domainLogEnabled);
  boolean hasDomainLogEnabled();

  /**
   * The EJB and web containers are single links from the server, while WebLogicWebModule lists its
   * web containers in an array, so that relation can be walked from either end.
   */
  WebLogicEJBContainer getEJBContainer() throws AttributeNotSetException;
  void setEJBContainer(WebLogicEJBContainer ejbContainer);
  boolean hasEJBContainer();

  /**
   * Boolean flags like this one have no null state, so hasExpectedToRun is the only way in this
   * interface to tell false from unset.
   */
  boolean getExpectedToRun() throws AttributeNotSetException;
  void setExpectedToRun(boolean expectedToRun);
  boolean hasExpectedToRun();

  String getExternalDNSName() throws AttributeNotSetException;
  void setExternalDNSName(String externalDNSName);
  boolean hasExternalDNSName();

  String getExtraRmicOptions() throws AttributeNotSetException;
  void setExtraRmicOptions(String extraRmicOptions);
  boolean hasExtraRmicOptions();

  String getHelpPageURL() throws AttributeNotSetException;
  void setHelpPageURL(String helpPageURL);
  boolean hasHelpPageURL();

  boolean getHTTPDEnabled() throws AttributeNotSetException;
  void setHTTPDEnabled(boolean httpdEnabled);
  boolean hasHTTPDEnabled();

  int getIdleIIOPConnectionTimeout() throws AttributeNotSetException;
  void setIdleIIOPConnectionTimeout(int idleIIOPConnectionTimeout);
  boolean hasIdleIIOPConnectionTimeout();

  boolean getIIOPEnabled() throws AttributeNotSetException;
  void setIIOPEnabled(boolean iiopEnabled);
  boolean hasIIOPEnabled();

  boolean getInstrumentStackTraceEnabled() throws AttributeNotSetException;
  void setInstrumentStackTraceEnabled(boolean instrumentStackTraceEnabled);
  boolean hasInstrumentStackTraceEnabled();

  /**
   * The interface address is a String, unlike the BindAddress objects above, and is not linked to
   * them.
   */
  String getInterfaceAddress() throws AttributeNotSetException;
  void setInterfaceAddress(String interfaceAddress);
  boolean hasInterfaceAddress();

  boolean getJ2EE12OnlyModeEnabled() throws AttributeNotSetException;
  void setJ2EE12OnlyModeEnabled(boolean j2ee12OnlyModeEnabled);
  boolean hasJ2EE12OnlyModeEnabled();

  boolean getJ2EE13WarningEnabled() throws AttributeNotSetException;
  void setJ2EE13WarningEnabled(boolean j2ee13WarningEnabled);
  boolean hasJ2EE13WarningEnabled();

  /**
   * The compiler name and its pre and post class path strings are three attributes; pre and post
   * are kept apart rather than joined into one path.
   */
  String getJavaCompiler() throws AttributeNotSetException;
  void setJavaCompiler(String javaCompiler);
  boolean hasJavaCompiler();

  String getJavaCompilerPostClassPath() throws AttributeNotSetException;
  void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);
  boolean hasJavaCompilerPostClassPath();

  String getJavaCompilerPreClassPath() throws AttributeNotSetException;
  void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);
  boolean hasJavaCompilerPreClassPath();

  /**
   * The JDBC log file name and the JDBC logging flag are independent, so a file name may be
   * recorded with logging off.
   */
  String getJDBCLogFileName() throws AttributeNotSetException;
  void setJDBCLogFileName(String jdbcLogFileName);
  boolean hasJDBCLogFileName();

  boolean getJDBCLoggingEnabled() throws AttributeNotSetException;
  void setJDBCLoggingEnabled(boolean jdbcLoggingEnabled);
  boolean hasJDBCLoggingEnabled();

  boolean getJMSDefaultConnectionFactoriesEnabled() throws AttributeNotSetException;
  void setJMSDefaultConnectionFactoriesEnabled(boolean jmsDefaultConnectionFactoriesEnabled);
  boolean hasJMSDefaultConnectionFactoriesEnabled();

  int getListenDelaySecs() throws AttributeNotSetException;
  void setListenDelaySecs(int listenDelaySecs);
  boolean hasListenDelaySecs();

  int getListenThreadStartDelaySecs() throws AttributeNotSetException;
  void setListenThreadStartDelaySecs(int listenThreadStartDelaySecs);
  boolean hasListenThreadStartDelaySecs();

  /**
   * loginTimeout and loginTimeoutMillis are two separate int attributes with their own setters,
   * and the interface converts neither into the other. WebLogicSSLSettings also has a
   * loginTimeoutMillis of its own.
   */
  int getLoginTimeout() throws AttributeNotSetException;
  void setLoginTimeout(int loginTimeout);
  boolean hasLoginTimeout();

  int getLoginTimeoutMillis() throws AttributeNotSetException;
  void setLoginTimeoutMillis(int loginTimeoutMillis);
  boolean hasLoginTimeoutMillis();

  boolean getLogRemoteExceptionsEnabled() throws AttributeNotSetException;
  void setLogRemoteExceptionsEnabled(boolean logRemoteExceptionsEnabled);
  boolean hasLogRemoteExceptionsEnabled();

  /**
   * WebLogicMachine names a domain as its parent, and its node manager names the machine as its
   * parent.
   */
  WebLogicMachine getMachine() throws AttributeNotSetException;
  void setMachine(WebLogicMachine machine);
  boolean hasMachine();

  int getMaxHTTPMessageSize() throws AttributeNotSetException;
  void setMaxHTTPMessageSize(int maxHTTPMessageSize);
  boolean hasMaxHTTPMessageSize();

  int getMaxIIOPMessageSize() throws AttributeNotSetException;
  void setMaxIIOPMessageSize(int maxIIOPMessageSize);
  boolean hasMaxIIOPMessageSize();

  int getMaxT3MessageSize() throws AttributeNotSetException;
  void setMaxT3MessageSize(int maxT3MessageSize);
  boolean hasMaxT3MessageSize();

  boolean getNativeIOEnabled() throws AttributeNotSetException;
  void setNativeIOEnabled(boolean nativeIOEnabled);
  boolean hasNativeIOEnabled();

  String getPreferredSecondaryGroup() throws AttributeNotSetException;
  void setPreferredSecondaryGroup(String preferredSecondaryGroup);
  boolean hasPreferredSecondaryGroup();

  String getReplicationGroup() throws AttributeNotSetException;
  void setReplicationGroup(String replicationGroup);
  boolean hasReplicationGroup();

  boolean getReverseDNSAllowed() throws AttributeNotSetException;
  void setReverseDNSAllowed(boolean reverseDNSAllowed);
  boolean hasReverseDNSAllowed();

  String getRootDirectory() throws AttributeNotSetException;
  void setRootDirectory(String rootDirectory);
  boolean hasRootDirectory();

  /**
   * The settings record names this server as its parent and is keyed by that parent alone.
   */
  WebLogicSSLSettings getSSL() throws AttributeNotSetException;
  void setSSL(WebLogicSSLSettings ssl);
  boolean hasSSL();

  boolean getStdoutDebugEnabled() throws AttributeNotSetException;
  void setStdoutDebugEnabled(boolean stdoutDebugEnabled);
  boolean hasStdoutDebugEnabled();

  boolean getStdoutEnabled() throws AttributeNotSetException;
  void setStdoutEnabled(boolean stdoutEnabled);
  boolean hasStdoutEnabled();

  /**
   * The severity level is a plain int whose range this interface does not bound.
   */
  int getStdoutSeverityLevel() throws AttributeNotSetException;
  void setStdoutSeverityLevel(int stdoutSeverityLevel);
  boolean hasStdoutSeverityLevel();

  boolean getTGIOPEnabled() throws AttributeNotSetException;
  void setTGIOPEnabled(boolean tgiopEnabled);
  boolean hasTGIOPEnabled();

  int getThreadPoolPercentSocketReaders() throws AttributeNotSetException;
  void setThreadPoolPercentSocketReaders(int threadPoolPercentSocketReaders);
  boolean hasThreadPoolPercentSocketReaders();

  /**
   * The tunneling ping and timeout seconds are separate ints from the tunnelingEnabled flag below,
   * so they can be set while tunneling is off.
   */
  int getTunnelingClientPingSecs() throws AttributeNotSetException;
  void setTunnelingClientPingSecs(int tunnelingClientPingSecs);
  boolean hasTunnelingClientPingSecs();

  int getTunnelingClientTimeoutSecs() throws AttributeNotSetException;
  void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs);
  boolean hasTunnelingClientTimeoutSecs();

  boolean getTunnelingEnabled() throws AttributeNotSetException;
  void setTunnelingEnabled(boolean tunnelingEnabled);
  boolean hasTunnelingEnabled();

  String getTxLogFilePrefix() throws AttributeNotSetException;
  void setTxLogFilePrefix(String txLogFilePrefix);
  boolean hasTxLogFilePrefix();

  /**
   * Valid protocols are an array of AppProtocol objects, replaced as a whole through the setter
   * since no per-element method exists.
   */
  AppProtocol[] getValidProtocols() throws AttributeNotSetException;
  void setValidProtocols(AppProtocol[] validProtocols);
  boolean hasValidProtocols();

  boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException;
  void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled);
  boolean hasVerboseEJBDeploymentEnabled();

  WebLogicWebContainer getWebContainer() throws AttributeNotSetException;
  void setWebContainer(WebLogicWebContainer webContainer);
  boolean hasWebContainer();

  boolean getWorkspaceShowUserKeysOnly() throws AttributeNotSetException;
  void setWorkspaceShowUserKeysOnly(boolean workspaceShowUserKeysOnly);
  boolean hasWorkspaceShowUserKeysOnly();

  /**
   * The ZAC flag and publish root are independent, so the root string may be set while the flag is
   * false.
   */
  boolean getZACEnabled() throws AttributeNotSetException;
  void setZACEnabled(boolean zacEnabled);
  boolean hasZACEnabled();

  String getZACPublishRoot() throws AttributeNotSetException;
  void setZACPublishRoot(String zacPublishRoot);
  boolean hasZACPublishRoot();
}
