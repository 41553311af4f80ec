package com.seldelor.platform.model.topology.net;

public interface IpV6Address extends IpAddress {
}
