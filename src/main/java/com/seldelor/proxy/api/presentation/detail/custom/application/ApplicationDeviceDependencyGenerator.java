/*
 * Reuses the BusinessServiceComponentGenerator table to list the devices that the application
 * under id depends on. Only the table title and the source of the list are overridden.
 * getComponents asks BizHelper for the dependent devices and records statistics for that call with
 * a Profiler.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.custom.bizservice.BusinessServiceComponentGenerator;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.List;

public class ApplicationDeviceDependencyGenerator extends BusinessServiceComponentGenerator
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory.getSimpleLogger(ApplicationDeviceDependencyGenerator.class);
  
  @Override
  protected String getComponentDisplayName() {
	    return ProxyApiLocalizedMessages.getUIString("tbl.device_dependencies");
  }
  
  @Override
  protected List<ModelObject> getComponents() throws RemoteException, UserException
  {
	try {
		// Created just before the lookup and read just after it, so the collected statistics cover
		// only the BizHelper call.
		Profiler profiler = new Profiler(1);
		List<ModelObject> list = BizHelper.getAppDependentDevices(this.version, this.session, this.id);
		profiler.collectStats("ApplicationDeviceDependencyGenerator:parsingL2Interfaces");
		return list;
	} catch (Exception e) {
		throw new RemoteException(e.toString());
	}
  }
}
