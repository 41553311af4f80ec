package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.topology.sys.DataFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.DataFile
 */
public interface ExecutableFile extends DataFile {
}
