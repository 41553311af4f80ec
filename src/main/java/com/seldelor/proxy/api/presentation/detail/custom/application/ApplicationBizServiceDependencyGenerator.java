/*
 * Builds a table of the business services that the application under id depends on.
 * DependencyGenerator.getDependency returns the related objects, and addPopup turns each one into
 * its own row: a single name cell that links to that object. An exception is logged, and the table
 * is returned with the rows gathered until then, under the business service dependencies title.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplicationBizServiceDependencyGenerator extends CustomTableGenerator
{
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getSimpleLogger(ApplicationBizServiceDependencyGenerator.class);

  @Override
  public DetailTableModel getModel() {
    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    try {
      List bizServices = DependencyGenerator.getDependency(2, this.id, this.version, this.session, getTopologyManager());
      for (Iterator it = bizServices.iterator(); it.hasNext(); ) {
        // Each element is cast to ModelObject, so the returned list must hold only model objects.
        ModelObject mo = (ModelObject)it.next();
        data.add(addPopup(mo, ProxyApiLocalizedMessages.getUIString("tbl.name")));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    return new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.business_service_dependencies"));
  }
}
