package com.seldelor.platform.model.topology.app.messaging.mb;

public interface MBUserDefinedConfigurableService extends MBConfigurableService {
}
