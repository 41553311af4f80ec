package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ProcessContainer extends SoftwareContainer {

  int getFileDescriptorLimit() throws AttributeNotSetException;
  void setFileDescriptorLimit(int fileDescriptorLimit);
  boolean hasFileDescriptorLimit();
}
