/*
 * Distinct propagator configuration type that adds no attributes to PropagatorConfiguration.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface BusinessServicePropagatorConfiguration extends PropagatorConfiguration {
}
