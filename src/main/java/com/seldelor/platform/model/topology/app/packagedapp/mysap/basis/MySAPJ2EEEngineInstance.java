/*
 * Extends J2EEServer with a MySAPClusterNode array, an SDM flag, a Java instance id, SAPSystemSID,
 * SystemHome and a versioning string.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

public interface MySAPJ2EEEngineInstance extends J2EEServer {

  MySAPClusterNode[] getClusterNodes() throws AttributeNotSetException;
  boolean hasClusterNodes();

  boolean getIsSDM() throws AttributeNotSetException;
  boolean hasIsSDM();

  /**
   * Instance id, SID and system home are the only settable attributes. The cluster nodes, the SDM
   * flag and the versioning info are read-only here.
   */
  String getJavaInstanceId() throws AttributeNotSetException;
  void setJavaInstanceId(String javaInstanceId);
  boolean hasJavaInstanceId();

  String getSAPSystemSID() throws AttributeNotSetException;
  void setSAPSystemSID(String sapSystemSID);
  boolean hasSAPSystemSID();

  String getSystemHome() throws AttributeNotSetException;
  void setSystemHome(String systemHome);
  boolean hasSystemHome();

  String getVersioningAndPatchInfo() throws AttributeNotSetException;
  boolean hasVersioningAndPatchInfo();
}
