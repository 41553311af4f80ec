/*
 * Marker subtype of J2EEComponent that EntityBean, SessionBean and MessageDrivenBean extend.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface EJB extends J2EEComponent {
}
