package com.seldelor.platform.model.topology.net;

public interface TcpPort extends TransportEndpoint {
}
