/*
 * Marks a connector as a J2EEComponent, adding no attributes of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface WebSphereConnector extends J2EEComponent {
}
