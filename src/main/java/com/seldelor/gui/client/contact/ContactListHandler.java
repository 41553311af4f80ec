/*
 * Supplies the contact list's columns, rows and actions. getData asks the server facade for every
 * ContactInfo of this version and hands the result to the table model, and getValueAt turns each
 * contact into name, title, work phone and e-mail cells. add and edit open the contact details
 * dialog and then call getData so the table is read again. remove does nothing.
 */
package com.seldelor.gui.client.contact;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.widget.list.ListHandler;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List handler of the contacts: name, title, work phone and e-mail of every contact of the
 * server; new and changed contacts go through the contact details dialog.
 */
public class ContactListHandler extends ListHandler {

  private static final Logger logger = LogFactory.getSimpleLogger("ContactListHandler");

  /**
   * Keys of localized labels, one per column; the array index is the column number that getValueAt
   * switches on, so the order of both must stay the same.
   */
  private static final String[] COLUMNS = { "label_name_with_colon", "label_title_with_colon",
      "label_work_phone_with_colon", "label_email_with_colon" };

  public ContactListHandler(long version) {
    super(version);
  }

  public int getColumnCount() {
    return COLUMNS.length;
  }

  public String getColumnName(int column) {
    String name = GuiClientLocalizedMessages.getUIString(COLUMNS[column]);
    // The labels carry a colon for form use, so one trailing colon is cut for the header: "Name:"
    // becomes "Name", and a label without a colon is kept as it is.
    return name.endsWith(":") ? name.substring(0, name.length() - 1) : name;
  }

  public Object getValueAt(Object obj, int column) {
    // A row object that is not a ContactInfo shows empty cells instead of failing the cast.
    if (!(obj instanceof ContactInfo)) {
      return "";
    }
    ContactInfo contact = (ContactInfo) obj;
    try {
      switch (column) {
      case 0:
        // Each field is read only when its has-check is true, so an unset field shows as an empty
        // cell.
        return contact.hasName() ? contact.getName() : "";
      case 1:
        return contact.hasTitle() ? contact.getTitle() : "";
      case 2:
        return contact.hasWorkPhone() ? contact.getWorkPhone() : "";
      case 3:
        return contact.hasEmail() ? contact.getEmail() : "";
      default:
        return "";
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
      request.setRequestClass(ContactInfo.class);
      // Keeping the server's model objects means the rows stay ContactInfo instances, which
      // getValueAt checks for and edit casts to.
      request.setConvertToUiModelObject(false);
      Collection data = (Collection) ServerFacade.getInstance().performAction(request, version);
      // A null reply leaves the list empty, so the table is cleared rather than left unchanged.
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
    ContactDetailsDialog dialog = new ContactDetailsDialog(2, version);
    dialog.setTableModel(tableModel);
    dialog.setVisible(true);
    // Reads all contacts again so that a contact saved in the dialog shows in the table.
    getData(tableModel);
  }

  public void edit(ListTableModel tableModel, int selectedRow) {
    ContactDetailsDialog dialog = new ContactDetailsDialog(1, version);
    dialog.setTableModel(tableModel);
    // The dialog starts from the selected contact; the cast depends on getData having filled the
    // model with ContactInfo objects.
    dialog.populateData(selectedRow, (ContactInfo) tableModel.getElementAt(selectedRow));
    dialog.setVisible(true);
    getData(tableModel);
  }

  public void remove(ListTableModel tableModel, int selectedRow) {
    // removing a contact is not supported
  }

  public String getTitle() {
    return GuiClientLocalizedMessages.getUIString("title_contact_details");
  }
}
