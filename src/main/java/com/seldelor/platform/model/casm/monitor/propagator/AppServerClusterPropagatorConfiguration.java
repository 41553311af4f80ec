/*
 * Propagator configuration that declares nothing beyond PropagatorConfiguration and acts as a
 * distinct type.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface AppServerClusterPropagatorConfiguration extends PropagatorConfiguration {
}
