/*
 * Marker subtype of SessionBean that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface StatelessSessionBean extends SessionBean {
}
