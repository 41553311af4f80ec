/*
 * Extends SCSIVolume with FCP LUN, node WWN and port WWN attributes, each reached through a
 * getter, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FCVolume extends SCSIVolume {

  int getFCPLun() throws AttributeNotSetException;
  void setFCPLun(int fcpLun);
  boolean hasFCPLun();

  String getNodeWWN() throws AttributeNotSetException;
  void setNodeWWN(String nodeWWN);
  boolean hasNodeWWN();

  String getPortWWN() throws AttributeNotSetException;
  void setPortWWN(String portWWN);
  boolean hasPortWWN();
}
