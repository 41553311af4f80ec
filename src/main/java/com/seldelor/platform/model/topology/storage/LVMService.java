/*
 * Marker subtype of Service that declares no members of its own.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.topology.sys.Service;

public interface LVMService extends Service {
}
