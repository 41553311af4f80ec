/*
 * Dialog that edits SSL settings: two file fields with browse buttons, two pass-phrase fields and
 * a store-type choice. It is pre-filled from a settings object and read back through the getters.
 * createMainPanel builds the components and lays them out row by row through addRow, which shares
 * one mutable GridBagConstraints. The getters return trimmed file paths, phrases as new strings,
 * and the selected type.
 */
package com.seldelor.gui.client.access;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for the SSL settings of an access entry: trust store and key store files (with a browse
 * button each), their pass phrases and the store type. Starts from the given settings.
 */
class SSlSettingsDialog extends BaseDialog {

  private static final String[] STORE_TYPES = { "JKS", "PKCS12" };

  /**
   * No initializer on these fields: a field initializer runs after super returns, so it would
   * overwrite a value createMainPanel had set if the superclass constructor called it.
   */
  private JTextField truststoreField;

  private JPasswordField truststorePhraseField;

  private JTextField keystoreField;

  private JPasswordField keystorePhraseField;

  private JComboBox storeTypeBox;

  SSlSettingsDialog(Frame owner, SSLSettingsData data) {
    super(owner, GuiClientLocalizedMessages.getUIString("title_ssl_settings"));
    setDialogType(0);
    // The fields used here are the ones createMainPanel creates, so they must exist once super
    // returns. A null data leaves every field empty, with JKS, the first entry, selected.
    if (data != null) {
      truststoreField.setText(data.getTrustStoreFile());
      truststorePhraseField.setText(data.getTrustStorePhrase());
      keystoreField.setText(data.getKeyStoreFile());
      keystorePhraseField.setText(data.getKeyStorePhrase());
      // The combo box is not editable, so a stored type outside STORE_TYPES leaves the current
      // selection unchanged: "JCEKS" would keep JKS selected.
      if (data.getStoreType() != null) {
        storeTypeBox.setSelectedItem(data.getStoreType());
      }
    }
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
    truststoreField = new JTextField(25);
    truststorePhraseField = new JPasswordField(25);
    keystoreField = new JTextField(25);
    keystorePhraseField = new JPasswordField(25);
    storeTypeBox = new JComboBox(STORE_TYPES);
    addRow(panel, gbl, gbc, "label_truststore_file_with_colon", truststoreField, true);
    addRow(panel, gbl, gbc, "label_truststore_passphrase_with_colon", truststorePhraseField, false);
    addRow(panel, gbl, gbc, "label_keystore_file_with_colon", keystoreField, true);
    addRow(panel, gbl, gbc, "label_keystore_passphrase_with_colon", keystorePhraseField, false);
    addRow(panel, gbl, gbc, "label_store_type_with_colon", storeTypeBox, false);
    return panel;
  }

  private void addRow(JPanel panel, GridBagLayout gbl, GridBagConstraints gbc, String labelKey,
      javax.swing.JComponent field, boolean browse) {
    // The constraints object is shared across calls, so gridwidth, fill and weightx are reset
    // before each label to undo the previous row's settings.
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    APPUtilities.add(new JLabel(GuiClientLocalizedMessages.getUIString(labelKey)), panel, gbl, gbc);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    // With a browse button, RELATIVE makes the field next-to-last and the button ends the row.
    // Without one, REMAINDER ends the row at the field. weightx 1 lets the field take the extra
    // width.
    gbc.gridwidth = browse ? GridBagConstraints.RELATIVE : GridBagConstraints.REMAINDER;
    APPUtilities.add(field, panel, gbl, gbc);
    if (browse) {
      // The field is cast, so browse may be true only when the field is a JTextField.
      final JTextField target = (JTextField) field;
      JButton button = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_browse..."));
      button.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          JFileChooser chooser = new JFileChooser();
          if (chooser.showOpenDialog(SSlSettingsDialog.this) == JFileChooser.APPROVE_OPTION) {
            // Only an approved choice writes the absolute path. Cancelling leaves the text as it
            // was.
            target.setText(chooser.getSelectedFile().getAbsolutePath());
          }
        }
      });
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      APPUtilities.add(button, panel, gbl, gbc);
    }
  }

  public String getTruststoreFile() {
    // Surrounding spaces are trimmed, so a field holding only spaces yields an empty string.
    return truststoreField.getText().trim();
  }

  public String getTruststorePhrase() {
    return new String(truststorePhraseField.getPassword());
  }

  public String getKeystoreFile() {
    return keystoreField.getText().trim();
  }

  public String getKeystorePhrase() {
    return new String(keystorePhraseField.getPassword());
  }

  public String getStoreType() {
    return (String) storeTypeBox.getSelectedItem();
  }
}
