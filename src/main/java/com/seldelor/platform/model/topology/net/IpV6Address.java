package com.seldelor.platform.model.topology.net;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.IpAddress
 */
public interface IpV6Address extends IpAddress {
}
