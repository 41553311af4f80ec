package com.seldelor.monitor.event.discover;

import com.seldelor.monitor.event.EventDetails;

/**
 * The details of a discovery event: the host name and IP address of the system discovered.
 */
public class DiscoverDetails implements EventDetails {

    private static final long serialVersionUID = 1L;

    private final String hostName_;
    private final String ip_;

    public DiscoverDetails(String hostName, String ip) {
        hostName_ = hostName;
        ip_ = ip;
    }

    public String getHostName() {
        return hostName_;
    }

    public String getIp() {
        return ip_;
    }

    public String toString() {
        return "host=" + hostName_ + ";ip=" + ip_;
    }
}
