/*
 * Models a Citrix server as an application server placed in one zone and one server folder, with
 * the applications it hosts and its runtime processes. The key tag combines keyName, which this
 * interface does not declare, with the local primary service access point and the zone.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="keyName,localPrimarySAP,zone"
 */
public interface CitrixServer extends AppServer {

  CitrixApplication[] getApplications() throws AttributeNotSetException;
  void setApplications(CitrixApplication[] applications);
  boolean hasApplications();

  String getFeatureReleaseLevel() throws AttributeNotSetException;
  void setFeatureReleaseLevel(String featureReleaseLevel);
  boolean hasFeatureReleaseLevel();

  /**
   * Single folder reference; CitrixServerFolder.getServers is the array side.
   */
  CitrixServerFolder getFolder() throws AttributeNotSetException;
  void setFolder(CitrixServerFolder folder);
  boolean hasFolder();

  /**
   * Install date stored as an int, not a date type.
   */
  int getInstallDate() throws AttributeNotSetException;
  void setInstallDate(int installDate);
  boolean hasInstallDate();

  boolean getIsFarmServer() throws AttributeNotSetException;
  void setIsFarmServer(boolean isFarmServer);
  boolean hasIsFarmServer();

  /**
   * Key attribute, a BindAddress rather than the IpAddress type the farm uses for its key.
   */
  BindAddress getLocalPrimarySAP() throws AttributeNotSetException;
  void setLocalPrimarySAP(BindAddress localPrimarySAP);
  boolean hasLocalPrimarySAP();

  boolean getLoginsEnabled() throws AttributeNotSetException;
  void setLoginsEnabled(boolean loginsEnabled);
  boolean hasLoginsEnabled();

  String getMFWinProductCode() throws AttributeNotSetException;
  void setMFWinProductCode(String mfWinProductCode);
  boolean hasMFWinProductCode();

  RuntimeProcess[] getProcesses() throws AttributeNotSetException;
  void setProcesses(RuntimeProcess[] processes);
  boolean hasProcesses();

  String getReleaseLevel() throws AttributeNotSetException;
  void setReleaseLevel(String releaseLevel);
  boolean hasReleaseLevel();

  /**
   * Server type is a raw int with no constants defined here.
   */
  int getServerType() throws AttributeNotSetException;
  void setServerType(int serverType);
  boolean hasServerType();

  /**
   * Key attribute; CitrixZone.getServers holds the reverse array, and CitrixZone.getDataCollector
   * also refers to a CitrixServer.
   */
  CitrixZone getZone() throws AttributeNotSetException;
  void setZone(CitrixZone zone);
  boolean hasZone();

  /**
   * Zone ranking is held as a string, not a number.
   */
  String getZoneRanking() throws AttributeNotSetException;
  void setZoneRanking(String zoneRanking);
  boolean hasZoneRanking();
}
