/*
 * Reuses the BusinessServiceComponentGenerator table to list the hosts that the application under
 * id depends on, overriding only the title and the source of the list.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.custom.bizservice.BusinessServiceComponentGenerator;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.List;

public class ApplicationHostDependencyGenerator extends BusinessServiceComponentGenerator
{
  private static final long serialVersionUID = 1L;

  @Override
  protected String getComponentDisplayName()
  {
    return ProxyApiLocalizedMessages.getUIString("tbl.host_dependencies");
  }

  @Override
  protected List<ModelObject> getComponents() throws RemoteException, UserException
  {
    // Arguments are given as version, session, id, unlike getApplicationComponents, which takes id
    // first.
    return BizHelper.getAppDependentHosts(this.version, this.session, this.id);
  }
}
