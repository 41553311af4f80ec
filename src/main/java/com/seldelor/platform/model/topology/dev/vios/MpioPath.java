/*
 * Links a ProtocolController to a StorageVolume over a connection named by a String, with an int
 * path priority and status. The collation.key tag combines controller, connection and volume.
 * ProtocolController.getPaths and StorageVolume.getMpioPaths list these paths from the other side.
 */
package com.seldelor.platform.model.topology.dev.vios;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageVolume;

/**
 * @collation.persist true
 * @collation.key 0="controller,connection,volume"
 */
public interface MpioPath extends ManagedSystemElement {

  String getConnection() throws AttributeNotSetException;
  void setConnection(String connection);
  boolean hasConnection();

  ProtocolController getController() throws AttributeNotSetException;
  void setController(ProtocolController controller);
  boolean hasController();

  /**
   * pathPriority and status are plain ints with no enumeration given in this interface.
   */
  int getPathPriority() throws AttributeNotSetException;
  void setPathPriority(int pathPriority);
  boolean hasPathPriority();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  StorageVolume getVolume() throws AttributeNotSetException;
  void setVolume(StorageVolume volume);
  boolean hasVolume();
}
