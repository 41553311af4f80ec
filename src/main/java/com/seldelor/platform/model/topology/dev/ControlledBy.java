/*
 * A persisted element that pairs a media access device with its controller, plus an optional name.
 * It is keyed by device and controller together, so the pair identifies the record.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="device,controller"
 */
public interface ControlledBy extends ManagedSystemElement {

  Controller getController() throws AttributeNotSetException;
  void setController(Controller controller);
  boolean hasController();

  MediaAccessDevice getDevice() throws AttributeNotSetException;
  void setDevice(MediaAccessDevice device);
  boolean hasDevice();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
