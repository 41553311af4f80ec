/*
 * Marker type that adds nothing to ModelObject beyond a distinct type for domain objects.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.ModelObject;

public interface JBossDomain extends ModelObject {
}
