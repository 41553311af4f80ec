/*
 * Builds the component dependency table for the object under id, with one row per DependencyBean
 * from getComponents. The bean's isDependent flag decides which side comes first: the viewed side
 * goes in the first column as a popup link, and the other side goes in a later column.
 * handleExtraColumns and getComponents are protected hooks, so subclasses can add columns or
 * supply a different list of beans. On any exception the error is logged and getModel returns null
 * rather than a partial table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplicationComponentDependencyGenerator extends CustomTableGenerator
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory.getLogger("ApplicationComponentDependencyGenerator");

  @Override
  public DetailTableModel getModel()
  {
    try
    {
      List components = getComponents();

      List<DetailTableData> values = new ArrayList<DetailTableData>(4);
      for (Iterator it = components.iterator(); it.hasNext(); ) {
        DependencyBean bean = (DependencyBean)it.next();
        DetailTableData tData = null;
        DetailTableData otherData = null;
        // When true, the dependent object takes the first column and participation reads
        // dependent; otherwise the provider takes that place and participation reads provider.
        boolean isDependent = bean.isDependent();

        if (isDependent) {
          tData = addPopup(bean.getDependent(), ProxyApiLocalizedMessages.getUIString("tbl.object_name"));
          // Only the first value of otherData is read, and it is copied into tData further down
          // under the other-object column.
          otherData = addPopup(bean.getProvider(), ProxyApiLocalizedMessages.getUIString("tbl.other_object_name"));
        }
        else {
          tData = addPopup(bean.getProvider(), ProxyApiLocalizedMessages.getUIString("tbl.object_name"));
          otherData = addPopup(bean.getDependent(), ProxyApiLocalizedMessages.getUIString("tbl.other_object_name"));
        }

        // Called right after the object name column, so columns that subclasses add sit between it
        // and the dependency type.
        handleExtraColumns(tData, bean);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.dep_type"));
        tData.addValue(TextGenerator.getComponent(bean.getDependencyType()));
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.participation"));
        if (isDependent)
          tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.dependent"));
        else {
          tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.provider"));
        }
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.other_object_name"));
        tData.addValue(otherData.getValue(0));
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.created_by"));
        tData.addValue(TextGenerator.getComponent(bean.getCreatedBy()));

        values.add(tData);
      }

      return new DetailTableModelImpl(values, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.component_dependencies"));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Reached only after an exception, so callers get null instead of a model.
    return null;
  }

  /**
   * Empty here; an override can add column and value pairs, keeping each column matched by one
   * value.
   */
  protected void handleExtraColumns(DetailTableData tData, DependencyBean bean)
  {
  }

  /**
   * Default source of beans; getModel casts each element to DependencyBean.
   */
  protected List getComponents()
    throws RemoteException, UserException
  {
    return BizHelper.getAppDependentComponents(this.version, this.id, this.session);
  }
}
