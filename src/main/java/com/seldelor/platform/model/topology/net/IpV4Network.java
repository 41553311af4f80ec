package com.seldelor.platform.model.topology.net;

public interface IpV4Network extends IpNetwork {
}
