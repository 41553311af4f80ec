package com.seldelor.platform.model.topology.sys;

public interface SMTPSAP extends ServiceAccessPoint {
}
