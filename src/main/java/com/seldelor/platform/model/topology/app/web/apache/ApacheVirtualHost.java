/*
 * Extends WebVirtualHost with per-host settings: log files and level, user and group, request and
 * resource limits, admin and path strings, config file names, and a link to its own
 * ApacheSSLSettings. Each attribute is a get, set and has triple whose getter is declared to throw
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebVirtualHost
 */
public interface ApacheVirtualHost extends WebVirtualHost {

  String getAccessConfig() throws AttributeNotSetException;
  void setAccessConfig(String accessConfig);
  boolean hasAccessConfig();

  String getErrorLog() throws AttributeNotSetException;
  void setErrorLog(String errorLog);
  boolean hasErrorLog();

  String getGroup() throws AttributeNotSetException;
  void setGroup(String group);
  boolean hasGroup();

  /**
   * The same attribute also exists on ApacheWebContainer; the two are separate fields, and nothing
   * here picks which one applies.
   */
  int getLimitRequestBody() throws AttributeNotSetException;
  void setLimitRequestBody(int limitRequestBody);
  boolean hasLimitRequestBody();

  String getLogLevel() throws AttributeNotSetException;
  void setLogLevel(String logLevel);
  boolean hasLogLevel();

  String getResourceConfig() throws AttributeNotSetException;
  void setResourceConfig(String resourceConfig);
  boolean hasResourceConfig();

  /**
   * The three RLimit values are plain ints with no units or ranges defined here.
   */
  int getRLimitCPU() throws AttributeNotSetException;
  void setRLimitCPU(int rLimitCPU);
  boolean hasRLimitCPU();

  int getRLimitMEM() throws AttributeNotSetException;
  void setRLimitMEM(int rLimitMEM);
  boolean hasRLimitMEM();

  int getRLimitNPROC() throws AttributeNotSetException;
  void setRLimitNPROC(int rLimitNPROC);
  boolean hasRLimitNPROC();

  String getServerAdmin() throws AttributeNotSetException;
  void setServerAdmin(String serverAdmin);
  boolean hasServerAdmin();

  String getServerPath() throws AttributeNotSetException;
  void setServerPath(String serverPath);
  boolean hasServerPath();

  ApacheSSLSettings getSslSettings() throws AttributeNotSetException;
  void setSslSettings(ApacheSSLSettings sslSettings);
  boolean hasSslSettings();

  /**
   * A host-level user kept apart from WebContainer.getUser; the two are separate attributes on
   * different elements.
   */
  String getUser() throws AttributeNotSetException;
  void setUser(String user);
  boolean hasUser();
}
