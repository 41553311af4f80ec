package com.seldelor.platform.model.topology.sys;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.FileSystemContent
 * @collation.key 0="fixedPath"
 */
public interface DataFile extends FileSystemContent {
}
