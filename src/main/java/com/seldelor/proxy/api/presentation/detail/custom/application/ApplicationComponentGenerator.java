/*
 * Lists the components of the application under id as table rows, using the
 * BusinessServiceComponentGenerator flow, which this class feeds through getComponents and
 * handleResult. Each row gives the component's functional group, the server it runs on and, for
 * modules, the module itself. Servers and modules are shown as popup links.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.custom.bizservice.BusinessServiceComponentGenerator;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.List;

public class ApplicationComponentGenerator extends BusinessServiceComponentGenerator
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory.getLogger("ApplicationComponentGenerator");

  @Override
  protected List<ModelObject> getComponents() throws RemoteException, UserException { return BizHelper.getApplicationComponents(this.id, this.version, this.session, false);
  }

  @Override
  protected void handleResult(Object obj, List<DetailTableData> data)
  {
    try {
      ApplicationComponent component = (ApplicationComponent)obj;
      DetailTableData dData = new DetailTableDataImpl();
      dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.function_group"));
      dData.addValue(component.getFunctionalGroup());
      dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component_server"));
      if (component.isModule()) {
        ModelObject parentAppServer = component.getParentAppServer();
        if (parentAppServer != null) {
          // addPopup builds a one-cell row, and only its first value, the link, is copied into
          // dData.
          DetailTableData detailTableData = addPopup(parentAppServer, ProxyApiLocalizedMessages.getUIString("tbl.name"));
          dData.addValue(detailTableData.getValue(0));
        }
        else {
          dData.addValue("");
        }
      } else {
        DetailTableData tData = addPopup(component.getModelObject(), ProxyApiLocalizedMessages.getUIString("tbl.component_server"));
        dData.addValue(tData.getValue(0));
      }
      dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component_module"));
      if (component.isModule()) {
        DetailTableData tData = addPopup(component.getModelObject(), ProxyApiLocalizedMessages.getUIString("tbl.module"));
        dData.addValue(tData.getValue(0));
      }
      else {
        dData.addValue("");
      }

      data.add(dData);
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
}
