/*
 * Shows a small dialog with one labelled text field for a template name. createMainPanel builds
 * the field, getName reads it trimmed, and onOk checks the name against the TemplateListTableModel
 * before handing on to BaseDialog. Only a non-empty name the model accepts reaches super.onOk, so
 * the check depends on createMainPanel having run first.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.customserver.TemplateListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the name of a copied template; OK is accepted only for a name that no template of
 * the model has.
 */
class TemplateNameDialog extends BaseDialog {

  private TemplateListTableModel model;

  private JTextField nameField;

  TemplateNameDialog(Frame frame, TemplateListTableModel model) {
    super(frame, GuiNewclientLocalizedMessages.getUIString("title_template_name"));
    this.model = model;
    setDialogType(DISCOVERY_DIALOG);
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
        GuiNewclientLocalizedMessages.getUIString("label_template_name"), gbl, gbc, 192);
    // Asks for room for about 25 characters in the field's preferred width.
    nameField.setColumns(25);
    return panel;
  }

  /** The name typed in. */
  public String getName() {
    // Null until createMainPanel has built the field; surrounding blanks are dropped, so "  web "
    // gives "web".
    return nameField == null ? null : nameField.getText().trim();
  }

  public void onOk() {
    String name = getName();
    // An empty name or one the model rejects shows the name-in-use error and returns without
    // calling super.onOk.
    if (name.length() == 0 || !model.isValidName(name)) {
      JOptionPane.showMessageDialog(this,
          GuiNewclientLocalizedMessages.getUIString("msg_template_name_in_use"),
          GuiNewclientLocalizedMessages.getUIString("title_template_name"),
          JOptionPane.ERROR_MESSAGE);
      return;
    }
    super.onOk();
  }
}
