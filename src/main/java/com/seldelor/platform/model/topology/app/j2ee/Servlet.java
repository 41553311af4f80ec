/*
 * Marker subtype of J2EEComponent that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface Servlet extends J2EEComponent {
}
