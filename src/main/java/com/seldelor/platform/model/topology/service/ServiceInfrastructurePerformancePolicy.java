package com.seldelor.platform.model.topology.service;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy
 */
public interface ServiceInfrastructurePerformancePolicy extends ServiceInfrastructurePolicy {
}
