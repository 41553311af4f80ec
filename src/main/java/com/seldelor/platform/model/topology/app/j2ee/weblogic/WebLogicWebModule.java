/*
 * Models a web module deployed on WebLogic. It holds a link to its owning WebLogicJ2EEApplication,
 * path and URI strings, deployment and session flags, reload and pool sizes, and the web
 * containers it runs in. Here the containers are an array, while WebLogicServer links a single web
 * container, so the server-to-module relation runs through those two sides.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.WebModule
 */
public interface WebLogicWebModule extends WebModule {

  WebLogicJ2EEApplication getApplication() throws AttributeNotSetException;
  void setApplication(WebLogicJ2EEApplication application);
  boolean hasApplication();

  String getAuthRealmName() throws AttributeNotSetException;
  void setAuthRealmName(String authRealmName);
  boolean hasAuthRealmName();

  boolean getCleanupSessionFilesEnabled() throws AttributeNotSetException;
  void setCleanupSessionFilesEnabled(boolean cleanupSessionFilesEnabled);
  boolean hasCleanupSessionFilesEnabled();

  boolean getDebugEnabled() throws AttributeNotSetException;
  void setDebugEnabled(boolean debugEnabled);
  boolean hasDebugEnabled();

  String getDefaultServlet() throws AttributeNotSetException;
  void setDefaultServlet(String defaultServlet);
  boolean hasDefaultServlet();

  /**
   * The deployed flag is a boolean, so false and unset differ only by hasDeployed.
   */
  boolean getDeployed() throws AttributeNotSetException;
  void setDeployed(boolean deployed);
  boolean hasDeployed();

  boolean getIndexDirectoryEnabled() throws AttributeNotSetException;
  void setIndexDirectoryEnabled(boolean indexDirectoryEnabled);
  boolean hasIndexDirectoryEnabled();

  /**
   * The last-modified value is a long with no unit or epoch fixed by this interface.
   */
  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  /**
   * Path and URI are separate string attributes, each with its own setter.
   */
  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  boolean getPreferWebInfClasses() throws AttributeNotSetException;
  void setPreferWebInfClasses(boolean preferWebInfClasses);
  boolean hasPreferWebInfClasses();

  boolean getServletExtensionCaseSensitive() throws AttributeNotSetException;
  void setServletExtensionCaseSensitive(boolean servletExtensionCaseSensitive);
  boolean hasServletExtensionCaseSensitive();

  int getServletReloadCheckSecs() throws AttributeNotSetException;
  void setServletReloadCheckSecs(int servletReloadCheckSecs);
  boolean hasServletReloadCheckSecs();

  boolean getSessionDebuggable() throws AttributeNotSetException;
  void setSessionDebuggable(boolean sessionDebuggable);
  boolean hasSessionDebuggable();

  /**
   * Session ID length, reload check interval and pool size are plain ints bounded only by the int
   * range here, up to 2147483647.
   */
  int getSessionIDLength() throws AttributeNotSetException;
  void setSessionIDLength(int sessionIDLength);
  boolean hasSessionIDLength();

  /**
   * Session monitoring, tracking and debuggable are three independent flags.
   */
  boolean getSessionMonitoringEnabled() throws AttributeNotSetException;
  void setSessionMonitoringEnabled(boolean sessionMonitoringEnabled);
  boolean hasSessionMonitoringEnabled();

  boolean getSessionTrackingEnabled() throws AttributeNotSetException;
  void setSessionTrackingEnabled(boolean sessionTrackingEnabled);
  boolean hasSessionTrackingEnabled();

  int getSingleThreadedServletPoolSize() throws AttributeNotSetException;
  void setSingleThreadedServletPoolSize(int singleThreadedServletPoolSize);
  boolean hasSingleThreadedServletPoolSize();

  String getURI() throws AttributeNotSetException;
  void setURI(String uri);
  boolean hasURI();

  /**
   * Containers are replaced as a whole array through the setter, since no per-element method
   * exists, so adding one container means passing a new array.
   */
  WebLogicWebContainer[] getWebContainers() throws AttributeNotSetException;
  void setWebContainers(WebLogicWebContainer[] webContainers);
  boolean hasWebContainers();
}
