/*
 * Extends SoftwareContainer with one int attribute, fileDescriptorLimit, offered as a getter
 * declaring AttributeNotSetException, a setter and a has-method. JVMContainer builds on this type.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareContainer
 */
public interface ProcessContainer extends SoftwareContainer {

  int getFileDescriptorLimit() throws AttributeNotSetException;
  void setFileDescriptorLimit(int fileDescriptorLimit);
  boolean hasFileDescriptorLimit();
}
