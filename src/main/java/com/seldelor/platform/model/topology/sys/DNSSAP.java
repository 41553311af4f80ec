package com.seldelor.platform.model.topology.sys;

public interface DNSSAP extends ServiceAccessPoint {
}
