/*
 * Propagator configuration with no members of its own beyond PropagatorConfiguration.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface ApplicationPropagatorConfiguration extends PropagatorConfiguration {
}
