package com.seldelor.platform.model.topology.net;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.IpNetwork
 */
public interface IpV4Network extends IpNetwork {
}
