package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.unix.UnixFileSystem
 */
public interface SolarisFileSystem extends UnixFileSystem {
}
