package com.seldelor.gui.newclient.discovery;

import java.net.InetAddress;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Fills in the description of a host address scope row with the host's name, when the user left
 * the description empty and the address resolves to a name.
 */
class IpDescHandler {

  private JTextField descField;

  private ValueField valueField;

  private JComboBox typeCombo;

  IpDescHandler(JTextField descField, ValueField valueField, JComboBox typeCombo) {
    this.descField = descField;
    this.valueField = valueField;
    this.typeCombo = typeCombo;
  }

  public void checkForAddress() {
    if (!ScopeEditorView.choices[2].equals(typeCombo.getSelectedItem())) {
      return;
    }
    if (descField.getText() != null && descField.getText().trim().length() > 0) {
      return;
    }
    String address = valueField.getText();
    if (address == null || address.trim().length() == 0) {
      return;
    }
    try {
      String name = InetAddress.getByName(address.trim()).getCanonicalHostName();
      if (name != null && !name.equals(address.trim())) {
        descField.setText(name);
      }
    } catch (Exception e) {
      // An address without a name keeps the empty description.
    }
  }
}
