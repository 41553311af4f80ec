/*
 * Builds a three-row form of password fields inside an OK/Cancel dialog, then checks locally that
 * the new password is not empty and equals its repeat before passing the old and new passwords to
 * the server facade. Success shows a confirmation and any exception from the server call shows its
 * message. Every dialog is parented on the frame GuiMain.findFrame returns for 0. Nothing is sent
 * when the user cancels or the local check fails.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.proxy.clientproxy.common.ServerFacade;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * File menu item: asks for the current password and the new one (twice) and changes the
 * password of the logged in user on the server.
 */
public class ChangePasswordAction extends BaseAppAction {

  public ChangePasswordAction() {
    super(GuiNewclientLocalizedMessages.getUIString("menu_change_password"));
  }

  public void performAction(ActionEvent e) {
    JPasswordField oldField = new JPasswordField(20);
    JPasswordField newField = new JPasswordField(20);
    JPasswordField confirmField = new JPasswordField(20);
    // Three rows of two columns, so each label and field pair added in order fills one row; adding
    // out of this order would put labels beside the wrong fields.
    JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
    panel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_old_password")));
    panel.add(oldField);
    panel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_new_password")));
    panel.add(newField);
    panel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_confirm_password")));
    panel.add(confirmField);
    String title = GuiNewclientLocalizedMessages.getUIString("title_change_password");
    int choice = JOptionPane.showConfirmDialog(GuiMain.findFrame(0L), panel, title,
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    // Cancel and closing the dialog both give a value other than OK_OPTION, so the form is dropped
    // without contacting the server.
    if (choice != JOptionPane.OK_OPTION) {
      return;
    }
    String newPassword = new String(newField.getPassword());
    // For example "abc" against "abd" fails, and an empty new password fails even when the repeat
    // is empty too. The old password is not checked here; only the server call judges it.
    if (newPassword.length() == 0 || !newPassword.equals(new String(confirmField.getPassword()))) {
      JOptionPane.showMessageDialog(GuiMain.findFrame(0L),
          GuiNewclientLocalizedMessages.getUIString("msg_passwords_do_not_match"), title,
          JOptionPane.ERROR_MESSAGE);
      return;
    }
    try {
      ServerFacade.getInstance().changePassword(new String(oldField.getPassword()), newPassword);
      JOptionPane.showMessageDialog(GuiMain.findFrame(0L),
          GuiNewclientLocalizedMessages.getUIString("msg_password_changed"), title,
          JOptionPane.INFORMATION_MESSAGE);
    } catch (Exception ex) {
      // A rejected old password or any other failure of changePassword ends here, and the
      // exception's own message is the only text shown.
      JOptionPane.showMessageDialog(GuiMain.findFrame(0L), ex.getMessage(), title,
          JOptionPane.ERROR_MESSAGE);
    }
  }
}
