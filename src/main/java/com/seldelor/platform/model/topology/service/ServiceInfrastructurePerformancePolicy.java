package com.seldelor.platform.model.topology.service;

public interface ServiceInfrastructurePerformancePolicy extends ServiceInfrastructurePolicy {
}
