package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface JBossServlets extends J2EEComponent {
}
