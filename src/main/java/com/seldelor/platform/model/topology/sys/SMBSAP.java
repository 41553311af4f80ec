/*
 * Names the SMB kind of ServiceAccessPoint without adding members; bind address, name, product and
 * provider are inherited.
 */
package com.seldelor.platform.model.topology.sys;

public interface SMBSAP extends ServiceAccessPoint {
}
