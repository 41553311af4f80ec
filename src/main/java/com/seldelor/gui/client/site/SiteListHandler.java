/*
 * Feeds the site list. getData fetches every SiteInfo from the server into the table model, and
 * getValueAt maps a site to its name, city or note column. add and edit open SiteDetailsDialog in
 * modes 2 and 1 and then reload the list so it matches the server; remove leaves the list
 * unchanged.
 */
package com.seldelor.gui.client.site;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.widget.list.ListHandler;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List handler of the sites: name, city and note of every site of the server; new sites are
 * defined in the site details dialog.
 */
public class SiteListHandler extends ListHandler {

  private static final Logger logger = LogFactory.getSimpleLogger("SiteListHandler");

  public SiteListHandler(long version) {
    super(version);
  }

  public int getColumnCount() {
    return 3;
  }

  public String getColumnName(int column) {
    // Any column other than 0 and 1 is headed as the note column, matching the default branch of
    // getValueAt.
    switch (column) {
    case 0:
      return GuiClientLocalizedMessages.getUIString("column_name");
    case 1:
      return GuiClientLocalizedMessages.getUIString("column_city");
    default:
      return GuiClientLocalizedMessages.getUIString("column_note");
    }
  }

  public Object getValueAt(Object obj, int column) {
    // Rows that are not a SiteInfo, including null, show as empty text.
    if (!(obj instanceof SiteInfo)) {
      return "";
    }
    SiteInfo site = (SiteInfo) obj;
    try {
      switch (column) {
      case 0:
        return site.hasName() ? site.getName() : "";
      case 1:
        return site.hasCity() ? site.getCity() : "";
      default:
        return site.hasNote() ? site.getNote() : "";
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      return "";
    }
  }

  public List getData(ListTableModel tableModel) {
    List list = new ArrayList();
    try {
      GetAllRequest request = new GetAllRequest("getAllObjects");
      request.setRequestClass(SiteInfo.class);
      request.setConvertToUiModelObject(false);
      Collection data = (Collection) ServerFacade.getInstance().performAction(request, version);
      // A null answer leaves the list empty, so the table is cleared; if the request throws, the
      // table keeps its old rows and an empty list is returned.
      if (data != null) {
        list.addAll(data);
      }
      tableModel.setData(list);
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    return list;
  }

  public void add(ListTableModel tableModel) {
    SiteDetailsDialog dialog = new SiteDetailsDialog(tableModel, 2, version);
    dialog.setVisible(true);
    // Reloads whether the dialog was confirmed or cancelled.
    getData(tableModel);
  }

  public void edit(ListTableModel tableModel, int selectedRow) {
    SiteDetailsDialog dialog = new SiteDetailsDialog(tableModel, 1, version);
    // The selected row must hold a SiteInfo, or the cast fails before the dialog opens.
    dialog.populateData((SiteInfo) tableModel.getElementAt(selectedRow));
    dialog.setVisible(true);
    getData(tableModel);
  }

  public void remove(ListTableModel tableModel, int selectedRow) {
    // removing a site is not supported
  }

  public String getTitle() {
    return GuiClientLocalizedMessages.getUIString("title_site_details");
  }
}
