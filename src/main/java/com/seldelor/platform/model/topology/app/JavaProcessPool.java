package com.seldelor.platform.model.topology.app;

public interface JavaProcessPool extends ProcessPool {
}
