package com.seldelor.platform.model.topology.net;

public interface UdpPort extends TransportEndpoint {
}
