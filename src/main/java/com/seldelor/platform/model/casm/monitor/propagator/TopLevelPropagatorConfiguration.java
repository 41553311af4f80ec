/*
 * Propagator configuration that adds no attributes to PropagatorConfiguration.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface TopLevelPropagatorConfiguration extends PropagatorConfiguration {
}
