package com.seldelor.platform.model.topology.net;

public interface IpV6Network extends IpNetwork {
}
