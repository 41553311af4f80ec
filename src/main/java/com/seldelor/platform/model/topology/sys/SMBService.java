/*
 * Names the SMB kind of FileSystemService without adding any members.
 */
package com.seldelor.platform.model.topology.sys;

public interface SMBService extends FileSystemService {
}
