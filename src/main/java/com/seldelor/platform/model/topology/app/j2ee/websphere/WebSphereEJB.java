/*
 * Marks an EJB in this model, adding nothing to EJB.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.EJB;

public interface WebSphereEJB extends EJB {
}
