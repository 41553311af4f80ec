package com.seldelor.platform.model.topology.sys.openvms;

import com.seldelor.platform.model.topology.sys.LocalFileSystem;

/**
 * Marks a local file system of this kind and adds no members.
 */
public interface OpenVmsFileSystem extends LocalFileSystem {
}
