/*
 * An exportable service that can update its server map from a servers-updated event.
 */
package com.seldelor.platform.service;

import com.ibm.cdb.platform.bean.Exportable;
import com.ibm.cdb.topomgr.StorageServerNotAvailableException;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;

public interface ExportableJVM extends Exportable {
	void updateServerMap(ServersUpdatedEvent event) throws StorageServerNotAvailableException;
}
