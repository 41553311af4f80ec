/*
 * Marks an IP network propagator configuration as a PropagatorConfiguration that adds no members.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface IpNetworkPropagatorConfiguration extends PropagatorConfiguration {
}
