package com.seldelor.platform.model.topology.sys;

public interface NFSExport extends FileSystemExport {
}
