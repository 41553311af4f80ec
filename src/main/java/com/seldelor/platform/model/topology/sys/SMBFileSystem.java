/*
 * Names the SMB kind of RemoteFileSystem without adding members, so server name, export name and
 * storage extent are inherited.
 */
package com.seldelor.platform.model.topology.sys;

public interface SMBFileSystem extends RemoteFileSystem {
}
