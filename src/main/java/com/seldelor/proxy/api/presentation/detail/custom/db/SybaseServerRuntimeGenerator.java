/*
 * Builds the runtime table for a Sybase server, with one row per engine process found in its
 * "engineProcesses" array. Each row carries the process object and shows its name and a list of
 * the display names of its server aliases. Each process is handled in its own try block, so a
 * failing entry is logged and left out while the others still appear. An absent or empty array
 * gives a model with no rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class SybaseServerRuntimeGenerator extends CustomTableGenerator
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory.getLogger(SybaseServerRuntimeGenerator.class.getSimpleName());

  /**
   * Creates the table model.
   * @return The generated table model.
   */
  @Override
  public DetailTableModel getModel()
  {
    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    ModelObjectLite sybaseServer = detailData.get(id);
    // The result is handled reflectively through java.lang.reflect.Array, so any array type
    // returned here can be walked without a cast.
    Object serverProcesses = DataExtractor.getValue(sybaseServer, "engineProcesses", detailData);
    if (serverProcesses != null)
    {
      int length = Array.getLength(serverProcesses);
      if (length > 0)
      {
        for (int i = 0; i < length; i++)
        {
          try
          {
        	ModelObjectLite serverProcess = (ModelObjectLite)Array.get(serverProcesses,i);
            String name = String.valueOf(DataExtractor.getValue(serverProcess, "name", detailData));
            DetailTableData tData = new DetailTableDataImpl();
            // Attaching the process to the row ties the row to its model object.
            tData.setModelObject(serverProcess);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.process_name"));
            tData.addValue(TextGenerator.getComponent(name));
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.listening_ports"));
            // Aliases are read directly from the process, not through DataExtractor. When they are
            // absent, the listening-ports cell is a plain empty string.
            Object aliases = serverProcess.get("serverAliases");
            if(aliases != null)
            {
              ArrayList<Object> list = new ArrayList<Object>(4);
              for(int j=0; j<Array.getLength(aliases); j++)
              {
                ModelObjectLite alias = (ModelObjectLite)Array.get(aliases, j);
                // A null display name is still added, so the list keeps one entry per alias.
                Object displayName = alias.get("displayName");
                list.add(displayName);
              }
              ListGenerator lg = new ListGenerator();
              lg.setValue(null, list);
              tData.addValue(lg);
            }
            else
            {
              tData.addValue("");
            }
            data.add(tData);
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
          }
        }
      }
    }
    // The model is always returned, titled with the localized runtime label, even when no rows
    // were built.
    return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.runtime"));
  }
}
