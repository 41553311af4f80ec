package com.seldelor.platform.model.topology.app.messaging.mb;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBUserDefinedConfigurableService extends MBConfigurableService {
}
