/*
 * Read-only view of a web module's deployment settings, layered on WebModule. It covers cookie and
 * session options, class loading and paths, directory handling, and several deployment descriptors
 * held as LogicalContent, plus a link to the owning OracleAppJ2EEApplication. Every attribute is a
 * getter declaring AttributeNotSetException with a boolean has method. No setters are declared, so
 * values come only from the implementing class.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppWebModule extends WebModule {

  /**
   * Returns the containing application as a model object rather than a name, so callers can walk
   * from the module to its application.
   */
  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  boolean getAutoJoinSession() throws AttributeNotSetException;
  boolean hasAutoJoinSession();

  String getClasspath() throws AttributeNotSetException;
  boolean hasClasspath();

  String getCookieDomain() throws AttributeNotSetException;
  boolean hasCookieDomain();

  boolean getCookieIsSecure() throws AttributeNotSetException;
  boolean hasCookieIsSecure();

  int getCookieMaxAge() throws AttributeNotSetException;
  boolean hasCookieMaxAge();

  String getCookiePath() throws AttributeNotSetException;
  boolean hasCookiePath();

  int getDefaultBufferSize() throws AttributeNotSetException;
  boolean hasDefaultBufferSize();

  String getDirectoryBrowsing() throws AttributeNotSetException;
  boolean hasDirectoryBrowsing();

  boolean getDistributable() throws AttributeNotSetException;
  boolean hasDistributable();

  long getFileModificationCheckInterval() throws AttributeNotSetException;
  boolean hasFileModificationCheckInterval();

  boolean getIncludeWarManifestClassPath() throws AttributeNotSetException;
  boolean hasIncludeWarManifestClassPath();

  boolean getOhsRouting() throws AttributeNotSetException;
  boolean hasOhsRouting();

  String getPersistencePath() throws AttributeNotSetException;
  boolean hasPersistencePath();

  /**
   * Three descriptors are LogicalContent objects rather than strings: this one, the proprietary
   * web-services one and the plain web-services one. Each has its own has method, so each is
   * tested separately.
   */
  LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasProprietaryDeploymentDescriptor();

  LogicalContent getProprietaryWsDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasProprietaryWsDeploymentDescriptor();

  boolean getSearchLocalClassFirst() throws AttributeNotSetException;
  boolean hasSearchLocalClassFirst();

  String getServletWebDir() throws AttributeNotSetException;
  boolean hasServletWebDir();

  int getSessionTimeout() throws AttributeNotSetException;
  boolean hasSessionTimeout();

  String getSourceDirectory() throws AttributeNotSetException;
  boolean hasSourceDirectory();

  /**
   * A boxed Integer, like the resource adapter's state, so auto-unboxing a null result throws
   * NullPointerException.
   */
  Integer getState() throws AttributeNotSetException;
  boolean hasState();

  String getTemporaryDirectory() throws AttributeNotSetException;
  boolean hasTemporaryDirectory();

  boolean getUseCookies() throws AttributeNotSetException;
  boolean hasUseCookies();

  String getWebModuleDisplayName() throws AttributeNotSetException;
  boolean hasWebModuleDisplayName();

  /**
   * Returned as one String, not an array, even though the name is plural.
   */
  String getWebSites() throws AttributeNotSetException;
  boolean hasWebSites();

  String getWebURL() throws AttributeNotSetException;
  boolean hasWebURL();

  LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasWsDeploymentDescriptor();
}
