package com.seldelor.gui.client.contact;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.client.WindowTest;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.proxy.clientproxy.common.CommonUtil;

import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The contact details form, opened to add a contact as the contact list does: a contact without
 * a name is refused before anything is sent to the server, with the message the form means, and
 * the form stays open for the name.
 */
public class ContactDetailsDialogTest {

  @After
  public void closeWindows() throws Exception {
    disposeAll();
  }

  @Test
  public void contactWithoutNameIsRefused() throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new ContactDetailsDialog(2, 0L).setVisible(true);
      }
    });
    final ContactDetailsDialog dialog = waitForWindow(ContactDetailsDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        // Name, title, work phone, mobile phone, pager and e-mail, in the order the form shows
        // them; the name is left empty.
        List<JTextField> fields = findAll(dialog, JTextField.class);
        fields.get(1).setText("Operator");
        fields.get(2).setText("555 0100");
        fields.get(5).setText("operator@localhost");
        WindowTest.click(findButton(dialog, "OK"));
        return null;
      }
    });

    final JOptionPane pane = waitForComponent(JOptionPane.class);
    String message = onEdt(new Callable<String>() {
      public String call() {
        return String.valueOf(pane.getMessage());
      }
    });
    String expected = CommonUtil.getMessages().formatMessage("is.empty",
        new Object[] {GuiClientLocalizedMessages.getUIString("name")});
    assertTrue(expected, !expected.startsWith("!"));
    assertEquals(expected, message.trim());
    assertTrue(dialog.isShowing());
  }
}
