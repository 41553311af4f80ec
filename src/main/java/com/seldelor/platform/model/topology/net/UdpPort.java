package com.seldelor.platform.model.topology.net;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.TransportEndpoint
 * @collation.key 0="ipInterface,portNumber" 1="managedSystemName"
 */
public interface UdpPort extends TransportEndpoint {
}
