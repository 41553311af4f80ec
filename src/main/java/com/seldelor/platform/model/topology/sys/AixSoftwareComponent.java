/*
 * Adds a writable int install state to SoftwareComponent, with hasInstallState to tell an unset
 * state from zero.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface AixSoftwareComponent extends SoftwareComponent {

  int getInstallState() throws AttributeNotSetException;
  void setInstallState(int installState);
  boolean hasInstallState();
}
