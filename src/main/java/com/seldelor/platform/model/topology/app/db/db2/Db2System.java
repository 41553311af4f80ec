/*
 * Root of the DB2 tree on a host: a software installation that holds an admin server and the
 * Db2Instance array, whose members point back through getParent. License information and the
 * profile registry both use Db2SystemConfigValue entries but in separate arrays. It is keyed by
 * host, then managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareInstallation
 * @collation.key 0="host" 1="managedSystemName"
 */
public interface Db2System extends SSoftwareInstallation {

  Db2AdminServer getAdminServer() throws AttributeNotSetException;
  void setAdminServer(Db2AdminServer adminServer);
  boolean hasAdminServer();

  Db2Instance[] getInstances() throws AttributeNotSetException;
  void setInstances(Db2Instance[] instances);
  boolean hasInstances();

  Db2SystemConfigValue[] getLicenseInfo() throws AttributeNotSetException;
  void setLicenseInfo(Db2SystemConfigValue[] licenseInfo);
  boolean hasLicenseInfo();

  Db2SystemConfigValue[] getProfileRegistry() throws AttributeNotSetException;
  void setProfileRegistry(Db2SystemConfigValue[] profileRegistry);
  boolean hasProfileRegistry();
}
