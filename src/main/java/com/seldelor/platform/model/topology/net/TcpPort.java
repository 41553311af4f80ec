package com.seldelor.platform.model.topology.net;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.TransportEndpoint
 * @collation.key 0="ipInterface,portNumber"
 */
public interface TcpPort extends TransportEndpoint {
}
