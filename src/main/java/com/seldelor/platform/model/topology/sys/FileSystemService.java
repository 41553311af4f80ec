package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FileSystemService extends Service {

  FileSystemExport[] getExports() throws AttributeNotSetException;
  void setExports(FileSystemExport[] exports);
  boolean hasExports();
}
