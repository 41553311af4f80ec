package com.seldelor.gui.newclient.discovery;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;

import com.seldelor.gui.newclient.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The date dialog's job: a date and a time are typed in, OK is clicked, and the caller reads the
 * chosen moment from getDateTime(), as the dialog's main and the date fields of the discovery
 * screens do.
 */
public class DateDialogTest {

  @After
  public void closeWindows() throws Exception {
    disposeAll();
  }

  @Test
  public void typedDateAndTimeReachTheCaller() throws Exception {
    final long[] chosen = new long[1];
    final int[] button = new int[1];
    final CountDownLatch closed = new CountDownLatch(1);
    // As the main's button does: open the dialog with the time row, and read it once it closes.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        DateDialog dialog = new DateDialog(new JFrame("test"), true);
        dialog.setVisible(true);
        button[0] = dialog.getReturnValue();
        chosen[0] = dialog.getDateTime();
        closed.countDown();
      }
    });

    final DateDialog dialog = waitForWindow(DateDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() throws Exception {
        JFormattedTextField date = ((JSpinner.DefaultEditor) findAll(dialog, JSpinner.class).get(0).getEditor())
            .getTextField();
        date.setText("2027-03-15");
        date.commitEdit();
        // The hour and minute fields follow the spinner's text field in the tree.
        List<JTextField> fields = findAll(dialog, JTextField.class);
        JTextField hour = fields.get(fields.size() - 2);
        JTextField minute = fields.get(fields.size() - 1);
        hour.setText("09");
        minute.setText("30");
        findButton(dialog, "OK").doClick();
        return null;
      }
    });

    closed.await(20, TimeUnit.SECONDS);
    assertEquals(BaseDialog.OK_BUTTON, button[0]);
    assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-03-15 09:30").getTime(), chosen[0]);
  }
}
