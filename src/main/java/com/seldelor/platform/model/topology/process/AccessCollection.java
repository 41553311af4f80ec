/*
 * Marker subtype of ImplicitCollection that adds no members; it only distinguishes access
 * collections by type.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.topology.core.ImplicitCollection;

public interface AccessCollection extends ImplicitCollection {
}
