/*
 * Marker subtype of Storage that declares no members of its own.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.topology.sys.function.Storage;

public interface SimpleNameServerFunction extends Storage {
}
