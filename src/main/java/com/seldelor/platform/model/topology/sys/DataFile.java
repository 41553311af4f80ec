package com.seldelor.platform.model.topology.sys;

public interface DataFile extends FileSystemContent {
}
