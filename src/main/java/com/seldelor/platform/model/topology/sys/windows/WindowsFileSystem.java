package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.topology.sys.LocalFileSystem;

/**
 * Marks a local file system as a Windows one and adds no members of its own.
 */
public interface WindowsFileSystem extends LocalFileSystem {
}
