/*
 * Marker type on ModelObject that declares no members of its own.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.ModelObject;

public interface NetworkService extends ModelObject {
}
