package com.seldelor.platform.model.topology.sys;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceAccessPoint
 */
public interface NFSSAP extends ServiceAccessPoint {
}
