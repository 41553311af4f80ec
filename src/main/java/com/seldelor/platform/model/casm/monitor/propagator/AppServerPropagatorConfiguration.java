/*
 * Propagator configuration that adds no attributes to those of PropagatorConfiguration.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface AppServerPropagatorConfiguration extends PropagatorConfiguration {
}
