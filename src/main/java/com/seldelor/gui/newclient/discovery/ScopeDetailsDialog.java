package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the scope of the current discovery (the scroll pane the discovery view fills) under the
 * name of the discovery profile used. Only a close button.
 */
class ScopeDetailsDialog extends BaseDialog {

  private JLabel profileLabel;

  ScopeDetailsDialog(Frame frame, JScrollPane scopeScroller) {
    super(frame, GuiNewclientLocalizedMessages.getUIString("title_scope_details"), false);
    setDialogType(DISCOVERY_DIALOG);
    scopeScroller.setPreferredSize(new Dimension(400, 250));
    getMainPanel().add(scopeScroller, BorderLayout.CENTER);
  }

  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout(0, 5));
    profileLabel = new JLabel();
    panel.add(profileLabel, BorderLayout.NORTH);
    return panel;
  }

  public JButton[] getButtons() {
    cancelButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_close"));
    cancelButton.addActionListener(this);
    return new JButton[] { cancelButton };
  }

  /** Shows the profile name; an empty name hides the line. */
  public void setProfileName(String name) {
    if (name == null || name.length() == 0) {
      profileLabel.setText("");
      profileLabel.setVisible(false);
    } else {
      profileLabel.setText(GuiNewclientLocalizedMessages.getFormattedUIString(
          "label_discovery_profile_name", new Object[] { name }));
      profileLabel.setVisible(true);
    }
  }
}
