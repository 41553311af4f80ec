/*
 * Models a Citrix server farm as a cluster whose key combines its local IP address with its farm
 * name. The farm is the hub of the Citrix model: app folders, server folders, zones, license pools
 * and applications each hang off it as arrays, while CitrixAppFolder, CitrixServerFolder,
 * CitrixZone and CitrixLicensePool each point back with a single farm reference. Most of the
 * remaining attributes are farm-wide settings stored as booleans, with a few ints and strings.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="localIp,farmName"
 */
public interface CitrixFarm extends AppServerCluster {

  /**
   * Each boolean setting has its own has check, so callers can test presence before calling a
   * getter that declares AttributeNotSetException.
   */
  boolean getAlternateCachingMethod() throws AttributeNotSetException;
  void setAlternateCachingMethod(boolean alternateCachingMethod);
  boolean hasAlternateCachingMethod();

  /**
   * Array side of the link whose single side is CitrixAppFolder.getFarm.
   */
  CitrixAppFolder[] getAppFolders() throws AttributeNotSetException;
  void setAppFolders(CitrixAppFolder[] appFolders);
  boolean hasAppFolders();

  /**
   * Bind address is a separate attribute from localIp; only localIp takes part in the key.
   */
  BindAddress getBindaddress() throws AttributeNotSetException;
  void setBindaddress(BindAddress bindaddress);
  boolean hasBindaddress();

  /**
   * Applications listed directly on the farm, as an attribute of its own beside those reachable
   * through the app folders.
   */
  CitrixApplication[] getCitrixApplications() throws AttributeNotSetException;
  void setCitrixApplications(CitrixApplication[] citrixApplications);
  boolean hasCitrixApplications();

  boolean getDCRespondToClientBroadcast() throws AttributeNotSetException;
  void setDCRespondToClientBroadcast(boolean dcRespondToClientBroadcast);
  boolean hasDCRespondToClientBroadcast();

  /**
   * Degradation bias is held as a free-form string with no allowed values defined here.
   */
  String getDegradationBias() throws AttributeNotSetException;
  void setDegradationBias(String degradationBias);
  boolean hasDegradationBias();

  boolean getDisableClientLocalTimeEstimation() throws AttributeNotSetException;
  void setDisableClientLocalTimeEstimation(boolean disableClientLocalTimeEstimation);
  boolean hasDisableClientLocalTimeEstimation();

  boolean getDiscardRedundantGraphics() throws AttributeNotSetException;
  void setDiscardRedundantGraphics(boolean discardRedundantGraphics);
  boolean hasDiscardRedundantGraphics();

  /**
   * Data store driver and ODBC strings are stored as given; no format is enforced by this
   * interface.
   */
  String getDSDriver() throws AttributeNotSetException;
  void setDSDriver(String dsDriver);
  boolean hasDSDriver();

  String getDSODBC() throws AttributeNotSetException;
  void setDSODBC(String dsodbc);
  boolean hasDSODBC();

  boolean getEnableAutoClientReconnect() throws AttributeNotSetException;
  void setEnableAutoClientReconnect(boolean enableAutoClientReconnect);
  boolean hasEnableAutoClientReconnect();

  boolean getEnableDNSAddressResolution() throws AttributeNotSetException;
  void setEnableDNSAddressResolution(boolean enableDNSAddressResolution);
  boolean hasEnableDNSAddressResolution();

  boolean getEnableSNMPAgent() throws AttributeNotSetException;
  void setEnableSNMPAgent(boolean enableSNMPAgent);
  boolean hasEnableSNMPAgent();

  /**
   * Second part of the key; together with localIp it forms the farm's key value.
   */
  String getFarmName() throws AttributeNotSetException;
  void setFarmName(String farmName);
  boolean hasFarmName();

  boolean getLegacyICADisplayCompatibleMode() throws AttributeNotSetException;
  void setLegacyICADisplayCompatibleMode(boolean legacyICADisplayCompatibleMode);
  boolean hasLegacyICADisplayCompatibleMode();

  boolean getLegacyMFServerCompatibleMode() throws AttributeNotSetException;
  void setLegacyMFServerCompatibleMode(boolean legacyMFServerCompatibleMode);
  boolean hasLegacyMFServerCompatibleMode();

  /**
   * Array side of the link whose single side is CitrixLicensePool.getFarm.
   */
  CitrixLicensePool[] getLicensePool() throws AttributeNotSetException;
  void setLicensePool(CitrixLicensePool[] licensePool);
  boolean hasLicensePool();

  /**
   * First part of the key, held as an IpAddress object rather than a string.
   */
  IpAddress getLocalIp() throws AttributeNotSetException;
  void setLocalIp(IpAddress localIp);
  boolean hasLocalIp();

  boolean getLogAutoReconnectAttempts() throws AttributeNotSetException;
  void setLogAutoReconnectAttempts(boolean logAutoReconnectAttempts);
  boolean hasLogAutoReconnectAttempts();

  boolean getLogOverLimitDenials() throws AttributeNotSetException;
  void setLogOverLimitDenials(boolean logOverLimitDenials);
  boolean hasLogOverLimitDenials();

  /**
   * Connection limit stored as a plain int; nothing here bounds it.
   */
  int getMaxConnectionsPerUser() throws AttributeNotSetException;
  void setMaxConnectionsPerUser(int maxConnectionsPerUser);
  boolean hasMaxConnectionsPerUser();

  boolean getNotifyDegradation() throws AttributeNotSetException;
  void setNotifyDegradation(boolean notifyDegradation);
  boolean hasNotifyDegradation();

  boolean getRASRespondToClientBroadcast() throws AttributeNotSetException;
  void setRASRespondToClientBroadcast(boolean rasRespondToClientBroadcast);
  boolean hasRASRespondToClientBroadcast();

  /**
   * Array side of the link whose single side is CitrixServerFolder.getFarm.
   */
  CitrixServerFolder[] getServerFolders() throws AttributeNotSetException;
  void setServerFolders(CitrixServerFolder[] serverFolders);
  boolean hasServerFolders();

  /**
   * The four SNMP trap flags are independent booleans; the threshold value below is the only
   * numeric SNMP setting.
   */
  boolean getSNMPDisconnectTrap() throws AttributeNotSetException;
  void setSNMPDisconnectTrap(boolean snmpDisconnectTrap);
  boolean hasSNMPDisconnectTrap();

  boolean getSNMPLogoffTrap() throws AttributeNotSetException;
  void setSNMPLogoffTrap(boolean snmpLogoffTrap);
  boolean hasSNMPLogoffTrap();

  boolean getSNMPLogonTrap() throws AttributeNotSetException;
  void setSNMPLogonTrap(boolean snmpLogonTrap);
  boolean hasSNMPLogonTrap();

  boolean getSNMPThresholdExceededTrap() throws AttributeNotSetException;
  void setSNMPThresholdExceededTrap(boolean snmpThresholdExceededTrap);
  boolean hasSNMPThresholdExceededTrap();

  int getSNMPThresholdValue() throws AttributeNotSetException;
  void setSNMPThresholdValue(int snmpThresholdValue);
  boolean hasSNMPThresholdValue();

  boolean getUseClientLocalTime() throws AttributeNotSetException;
  void setUseClientLocalTime(boolean useClientLocalTime);
  boolean hasUseClientLocalTime();

  int getVideoBufferSizeICA() throws AttributeNotSetException;
  void setVideoBufferSizeICA(int videoBufferSizeICA);
  boolean hasVideoBufferSizeICA();

  /**
   * Array side of the link whose single side is CitrixZone.getFarm; the farm also forms part of
   * each zone's key.
   */
  CitrixZone[] getZones() throws AttributeNotSetException;
  void setZones(CitrixZone[] zones);
  boolean hasZones();
}
