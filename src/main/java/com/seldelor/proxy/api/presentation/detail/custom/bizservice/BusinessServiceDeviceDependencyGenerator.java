/*
 * Reuses the business service component table but fills it with the devices a business service
 * depends on, under a device dependencies title. getComponents times the BizHelper lookup with a
 * Profiler and records the stats under a fixed label before returning the list unchanged.
 */
package com.seldelor.proxy.api.presentation.detail.custom.bizservice;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.List;

public class BusinessServiceDeviceDependencyGenerator extends
		BusinessServiceComponentGenerator {

	private static final long serialVersionUID = 1L;

	protected String getComponentDisplayName() {
		return ProxyApiLocalizedMessages.getUIString("tbl.device_dependencies");
	}
	
	protected List<ModelObject> getComponents() throws RemoteException, UserException {
		Profiler profiler = new Profiler(1);
		List<ModelObject> list = BizHelper.getBizserviceDependentDevices(version, session, id);
		profiler.collectStats("BusinessServiceDeviceDependencyGenerator:getComponents");
		return list;
	}
}
