/*
 * Marker subtype of J2EEResource that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JCAConnectionFactory extends J2EEResource {
}
