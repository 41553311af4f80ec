package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.customserver.DefineComputerSystemDialog;
import com.seldelor.gui.client.customserver.TemplateListTableModel;

import java.awt.Cursor;

/**
 * The computer systems view of the discovery tray: the custom server view over the templates
 * that identify computer systems (by operating system or MIB), edited in the computer system
 * dialog.
 */
class DiscoveryComputerSystemsView extends DiscoveryCustomServerView {

  DiscoveryComputerSystemsView(long version) {
    super(version);
  }

  protected boolean isCustomServerView() {
    return false;
  }

  /** Its own model: the shared one of GuiUtil holds the custom server templates. */
  protected TemplateListTableModel getTemplateListModel() {
    return new TemplateListTableModel(version, TemplateListTableModel.COMPUTER_SYSTEMS);
  }

  protected void editTemplate(int row) {
    GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
    defineTemplateDialog = new DefineComputerSystemDialog(null, model, row, version, true);
    GuiMain.findFrame(version).setCursor(null);
    defineTemplateDialog.setVisible(true);
    table.getSelectionModel().setSelectionInterval(row, row);
  }

  protected void addButtonActionPerformed() {
    GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
    defineTemplateDialog = new DefineComputerSystemDialog(null, model, -1, version, false);
    GuiMain.findFrame(version).setCursor(null);
    defineTemplateDialog.setVisible(true);
  }
}
