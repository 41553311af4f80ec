package com.seldelor.platform.model.topology.sys;

public interface NFSService extends FileSystemService {
}
