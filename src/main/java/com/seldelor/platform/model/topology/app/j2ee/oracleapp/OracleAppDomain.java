/*
 * Marker subtype of J2EEDomain with no attributes of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;

public interface OracleAppDomain extends J2EEDomain {
}
