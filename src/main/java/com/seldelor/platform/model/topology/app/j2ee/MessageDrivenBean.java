/*
 * Marker subtype of EJB that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface MessageDrivenBean extends EJB {
}
