package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEApplication
 */
public interface JBossJ2EEApplication extends J2EEApplication {
}
