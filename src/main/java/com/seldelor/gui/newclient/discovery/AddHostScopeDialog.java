/*
 * Builds a form with a type choice, a value field and a description, keeps the value field's view
 * in step with the chosen type, and on OK stores a ScopeRowData only when the value validates.
 * Callers show the dialog and then read getScope, which stays null after Cancel or when the value
 * never passed the check. The labels sit in one row with their inputs in the row beneath.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for one scope element (subnet, range, host or URL, with a description) to limit an anchor
 * host to; OK is accepted only for a valid value.
 */
class AddHostScopeDialog extends BaseDialog {

  private JComboBox typeCombo;

  private ValueField valueField;

  private JTextField descField;

  private ScopeRowData scope;

  AddHostScopeDialog(Frame frame) {
    super(frame, GuiNewclientLocalizedMessages.getUIString("title_add_scope"));
    setDialogType(DISCOVERY_DIALOG);
  }

  public boolean wantsDefaultSize() {
    return false;
  }

  protected JPanel createMainPanel() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.anchor = GridBagConstraints.WEST;
    JPanel panel = new JPanel(gbl);
    // The selected item is cast to String here and in onOk, so every entry of
    // ScopeEditorView.choices must be a String.
    typeCombo = new JComboBox(ScopeEditorView.choices);
    valueField = new ValueField();
    descField = new JTextField(15);
    // Sets the first view before the listener exists, so the field matches the initially selected
    // type even if the user never changes it.
    valueField.setCurrentView((String) typeCombo.getSelectedItem());
    typeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        valueField.setCurrentView((String) typeCombo.getSelectedItem());
        // Views for different types may differ in size; since wantsDefaultSize is false, pack
        // refits the dialog to the new content.
        pack();
      }
    });
    gbc.gridwidth = 1;
    APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_type")), panel, gbl, gbc);
    APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_value")), panel, gbl, gbc);
    // REMAINDER ends the row after the third label, giving three columns: Type, Value and
    // Description headers above their inputs.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_description")), panel, gbl, gbc);
    gbc.gridwidth = 1;
    APPUtilities.add(typeCombo, panel, gbl, gbc);
    APPUtilities.add(valueField, panel, gbl, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Only the description stretches when the dialog widens; the combo and value field keep their
    // preferred widths.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    APPUtilities.add(descField, panel, gbl, gbc);
    return panel;
  }

  /** The scope element entered, or null before OK. */
  public ScopeRowData getScope() {
    return scope;
  }

  public void onOk() {
    // On an invalid value the method returns before super.onOk, so the dialog stays open and scope
    // keeps its earlier value.
    if (!valueField.validData()) {
      JOptionPane.showMessageDialog(this,
          GuiNewclientLocalizedMessages.getUIString("msg_invalid_scope_value"),
          GuiNewclientLocalizedMessages.getUIString("title_add_scope"), JOptionPane.ERROR_MESSAGE);
      return;
    }
    // The description is trimmed but the value is taken as the field returns it; every element
    // made here is marked INCLUDE.
    scope = new ScopeRowData((String) typeCombo.getSelectedItem(), valueField.getText(),
        descField.getText().trim(), ScopeEditorView.INCLUDE, null);
    super.onOk();
  }
}
