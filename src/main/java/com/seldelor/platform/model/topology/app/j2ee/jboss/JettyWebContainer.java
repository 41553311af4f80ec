/*
 * Marker subtype of J2EEWebContainer with no attributes of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface JettyWebContainer extends J2EEWebContainer {
}
