/*
 * Models a persisted SMS site server as an app server placed in a tree of sites through getParent
 * and getChilds, and tied to one SMSHierarchy. It holds arrays of server processes, site
 * boundaries and site components, each of which declares its own reference back to a site server,
 * plus one package and an array of advertisements. Site code, names, status and locale settings
 * are plain get/set/has triples.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface SMSSiteServer extends AppServer {

  /**
   * Parent and children are declared as two separate attributes, and nothing here says setting one
   * sets the other; code walking upward through getParent depends on each child's own parent
   * having been set.
   */
  SMSSiteServer[] getChilds() throws AttributeNotSetException;
  void setChilds(SMSSiteServer[] childs);
  boolean hasChilds();

  String getInstallDir() throws AttributeNotSetException;
  void setInstallDir(String installDir);
  boolean hasInstallDir();

  int getLocaleId() throws AttributeNotSetException;
  void setLocaleId(int localeId);
  boolean hasLocaleId();

  /**
   * A site at the top of the tree has no parent, so hasParent is the check to make before
   * getParent when walking upward.
   */
  SMSSiteServer getParent() throws AttributeNotSetException;
  void setParent(SMSSiteServer parent);
  boolean hasParent();

  String getProviderServer() throws AttributeNotSetException;
  void setProviderServer(String providerServer);
  boolean hasProviderServer();

  /**
   * The reporting site code is a string kept apart from the getParent reference, not derived from
   * it.
   */
  String getReportingSiteCode() throws AttributeNotSetException;
  void setReportingSiteCode(String reportingSiteCode);
  boolean hasReportingSiteCode();

  String getRequestedStatus() throws AttributeNotSetException;
  void setRequestedStatus(String requestedStatus);
  boolean hasRequestedStatus();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();

  String getServiceAccountName() throws AttributeNotSetException;
  void setServiceAccountName(String serviceAccountName);
  boolean hasServiceAccountName();

  String getSiteCode() throws AttributeNotSetException;
  void setSiteCode(String siteCode);
  boolean hasSiteCode();

  String getSiteName() throws AttributeNotSetException;
  void setSiteName(String siteName);
  boolean hasSiteName();

  int getSiteType() throws AttributeNotSetException;
  void setSiteType(int siteType);
  boolean hasSiteType();

  SMSAdvertizements[] getSMSAdvertisements() throws AttributeNotSetException;
  void setSMSAdvertisements(SMSAdvertizements[] smsAdvertisements);
  boolean hasSMSAdvertisements();

  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();

  SMSPackage getSMSPackage() throws AttributeNotSetException;
  void setSMSPackage(SMSPackage smsPackage);
  boolean hasSMSPackage();

  SMSServerProcess[] getSMSServerProcess() throws AttributeNotSetException;
  void setSMSServerProcess(SMSServerProcess[] smsServerProcess);
  boolean hasSMSServerProcess();

  SMSSiteBoundaries[] getSMSSiteBoundaries() throws AttributeNotSetException;
  void setSMSSiteBoundaries(SMSSiteBoundaries[] smsSiteBoundaries);
  boolean hasSMSSiteBoundaries();

  SMSSiteComponents[] getSMSSiteComponents() throws AttributeNotSetException;
  void setSMSSiteComponents(SMSSiteComponents[] smsSiteComponents);
  boolean hasSMSSiteComponents();

  int getSMSStatus() throws AttributeNotSetException;
  void setSMSStatus(int smsStatus);
  boolean hasSMSStatus();

  String getTimeZoneInfo() throws AttributeNotSetException;
  void setTimeZoneInfo(String timeZoneInfo);
  boolean hasTimeZoneInfo();
}
