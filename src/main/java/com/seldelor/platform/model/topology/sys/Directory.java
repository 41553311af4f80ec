package com.seldelor.platform.model.topology.sys;

public interface Directory extends FileSystemContent {
}
