/*
 * Marker subtype of EJB that StatefulSessionBean and StatelessSessionBean extend.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface SessionBean extends EJB {
}
