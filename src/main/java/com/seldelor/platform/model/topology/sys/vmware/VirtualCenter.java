/*
 * Models a virtual-center server as an AppServer that owns a set of data centers, with its API
 * version, two client timeouts, a database connection limit, a UID and three port numbers. Each
 * attribute has a get, set and has method, and the getters declare AttributeNotSetException, so
 * read a value only after its has method returns true.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface VirtualCenter extends AppServer {

  String getApiVersion() throws AttributeNotSetException;
  void setApiVersion(String apiVersion);
  boolean hasApiVersion();

  /**
   * Two independent timeouts are kept, a long one and a normal one, and this interface fixes no
   * unit for either.
   */
  int getClientTimeoutLong() throws AttributeNotSetException;
  void setClientTimeoutLong(int clientTimeoutLong);
  boolean hasClientTimeoutLong();

  int getClientTimeoutNormal() throws AttributeNotSetException;
  void setClientTimeoutNormal(int clientTimeoutNormal);
  boolean hasClientTimeoutNormal();

  DataCenter[] getDataCenters() throws AttributeNotSetException;
  void setDataCenters(DataCenter[] dataCenters);
  boolean hasDataCenters();

  int getMaxDBConnections() throws AttributeNotSetException;
  void setMaxDBConnections(int maxDBConnections);
  boolean hasMaxDBConnections();

  int getUID() throws AttributeNotSetException;
  void setUID(int uid);
  boolean hasUID();

  /**
   * The three ports are separate ints, so an unset port can only be detected through its has
   * method, never by a zero value.
   */
  int getVirtualCenterPort() throws AttributeNotSetException;
  void setVirtualCenterPort(int virtualCenterPort);
  boolean hasVirtualCenterPort();

  int getWebServiceHttpPort() throws AttributeNotSetException;
  void setWebServiceHttpPort(int webServiceHttpPort);
  boolean hasWebServiceHttpPort();

  int getWebServiceHttpsPort() throws AttributeNotSetException;
  void setWebServiceHttpsPort(int webServiceHttpsPort);
  boolean hasWebServiceHttpsPort();
}
