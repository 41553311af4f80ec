/*
 * Builds a name, city and note form for one site. populateData fills it from an existing SiteInfo
 * and locks the name. onOk validates the name, sends a new SiteInfo built from the fields to the
 * server as an addObject request, and records the site's name only once that call returns.
 * populateData writes into the fields createMainPanel creates, so those fields must exist before
 * it runs.
 */
package com.seldelor.gui.client.site;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Defines a new site (edit mode 2) or shows an existing one (name, city, note). A new site is
 * stored on the server; getSiteName then gives its name, or null when the dialog was cancelled.
 */
public class SiteDetailsDialog extends BaseDialog {

  private static final Logger logger = LogFactory.getSimpleLogger("SiteDetailsDialog");

  private ListTableModel tableModel;

  private int editMode;

  private long version;

  private JTextField nameField;

  private JTextField cityField;

  private JTextField noteField;

  private String siteName;

  public SiteDetailsDialog(ListTableModel tableModel, int editMode, long version) {
    super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_site_details"));
    this.tableModel = tableModel;
    this.editMode = editMode;
    this.version = version;
    setDialogType(0);
  }

  public boolean wantsDefaultSize() {
    return false;
  }

  protected JPanel createMainPanel() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    JPanel panel = new JPanel(gbl);
    nameField = APPUtilities.createLabelTextPair(panel,
        GuiClientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gbc, 192);
    cityField = APPUtilities.createLabelTextPair(panel,
        GuiClientLocalizedMessages.getUIString("label_city_with_colon"), gbl, gbc, 192);
    noteField = APPUtilities.createLabelTextPair(panel,
        GuiClientLocalizedMessages.getUIString("label_note_with_colon"), gbl, gbc, 0);
    nameField.setColumns(25);
    return panel;
  }

  /** Shows an existing site; its name cannot be changed. */
  public void populateData(SiteInfo site) {
    try {
      // Each field is read only when its has-check reports it set, and an unset attribute shows as
      // empty text; if a getter still throws, the later fields keep their earlier text.
      nameField.setText(site.hasName() ? site.getName() : "");
      cityField.setText(site.hasCity() ? site.getCity() : "");
      noteField.setText(site.hasNote() ? site.getNote() : "");
    } catch (AttributeNotSetException e) {
      logger.error(e.toString(), e);
    }
    // Locks the name even when reading the site failed.
    nameField.setEditable(false);
  }

  /** The name of the site stored by OK, or null. */
  public String getSiteName() {
    return siteName;
  }

  public void onOk() {
    Validate validate = new Validate();
    validate.addValidation(nameField, GuiClientLocalizedMessages.getUIString("name"), 1, null);
    // When the name fails validation, the dialog stays open and nothing is sent to the server.
    if (!validate.validate()) {
      return;
    }
    try {
      SiteInfo site = ModelFactory.newInstance(SiteInfo.class);
      // Name and city are trimmed, so "  Lyon " is stored as "Lyon", while the note is kept as
      // typed.
      site.setName(nameField.getText().trim());
      site.setCity(cityField.getText().trim());
      site.setNote(noteField.getText());
      ModelObjectRequest request = new ModelObjectRequest("addObject");
      request.setModelObject(site);
      ServerFacade.getInstance().performAction(request, version);
      // siteName is set only after performAction returns; if it throws, the catch logs it,
      // siteName stays null and the dialog stays open because super.onOk is not reached.
      siteName = site.getName();
      // The new site goes into the table at once only in add mode and only with a table model.
      if (tableModel != null && editMode == 2) {
        tableModel.addRow(site);
      }
      super.onOk();
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
}
