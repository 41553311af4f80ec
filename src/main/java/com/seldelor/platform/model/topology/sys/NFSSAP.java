package com.seldelor.platform.model.topology.sys;

public interface NFSSAP extends ServiceAccessPoint {
}
