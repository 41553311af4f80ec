/*
 * Drives the reconciliation dialogs through the test launcher. Each test starts a dialog class's
 * main with startMain, clicks the button on the JFrame it shows and waits for the dialog. It then
 * reads or operates the dialog's components on the event dispatch thread through onEdt. Two tests
 * pick a component type and read the first table's first column; the third opens Edit and clicks
 * an entry of the data source list.
 */
package com.seldelor.gui.newclient.reconciliation;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.startMain;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.newclient.CheckBoxListData;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reconciliation dialogs as the client opens them (the button of their main's window): the
 * standardization dialog lists the attributes of the component type chosen, and the prioritization
 * dialog's Edit offers the data sources, one checked by a click.
 */
public class ReconciliationDialogsTest {

  @BeforeClass
  public static void launcherSettings() throws Exception {
    // Runs once before any test and points the com.seldelor.home system property at a newly
    // created, empty temporary directory.
    System.setProperty("com.seldelor.home", Files.createTempDirectory("client-home").toFile().getPath());
  }

  @After
  public void closeWindows() throws Exception {
    // Disposes every window after each test, so a dialog from one test is not still showing when
    // the next test waits for its windows.
    disposeAll();
  }

  @Test(timeout = 120000L)
  public void standardizationListsTheAttributesOfTheChosenComponentType() throws Exception {
    startMain(StandardizationDialog.class);
    click(findButton(waitForWindow(JFrame.class), "test"));
    final StandardizationDialog dialog = waitForWindow(StandardizationDialog.class);
    // Selecting the type and reading the table happen in one onEdt call, so the rows are read
    // right after setSelectedItem returns. Each row's first column is turned into text with
    // String.valueOf.
    List<String> attributes = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        JComboBox<?> types = findAll(dialog, JComboBox.class).get(0);
        types.setSelectedItem("Component 3");
        JTable table = findAll(dialog, JTable.class).get(0);
        List<String> names = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
          names.add(String.valueOf(table.getValueAt(row, 0)));
        }
        return names;
      }
    });
    // Component 3 is expected to give four rows, attribute 0 through attribute 3, compared in
    // List.toString form.
    assertEquals("[attribute 0, attribute 1, attribute 2, attribute 3]", attributes.toString());
  }

  @Test(timeout = 120000L)
  public void prioritizationListsTheAttributesOfTheChosenComponentType() throws Exception {
    startMain(PrioritizationDialog.class);
    click(findButton(waitForWindow(JFrame.class), "text"));
    final PrioritizationDialog dialog = waitForWindow(PrioritizationDialog.class);
    List<String> attributes = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        findAll(dialog, JComboBox.class).get(0).setSelectedItem("Component 2");
        JTable table = findAll(dialog, JTable.class).get(0);
        List<String> names = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
          names.add(String.valueOf(table.getValueAt(row, 0)));
        }
        return names;
      }
    });
    // Component 2 in the prioritization dialog gives three rows, attribute 1 through attribute 3.
    assertEquals("[attribute 1, attribute 2, attribute 3]", attributes.toString());
  }

  @Test(timeout = 120000L)
  public void prioritizationEditChecksTheSourceClicked() throws Exception {
    startMain(PrioritizationDialog.class);
    click(findButton(waitForWindow(JFrame.class), "text"));
    final PrioritizationDialog dialog = waitForWindow(PrioritizationDialog.class);
    click(findButton(dialog, "Edit"));
    final EditDialog edit = waitForWindow(EditDialog.class);
    String checked = onEdt(new Callable<String>() {
      public String call() {
        JList<?> sources = findAll(edit, JList.class).get(0);
        // These are the bounds of the entry at index 1, the second data source. The click lands 5
        // pixels inside its left edge, at half its height.
        Rectangle cell = sources.getCellBounds(1, 1);
        // dispatchEvent hands the single BUTTON1 click to the list's listeners before it returns,
        // so the model reads below already see its effect.
        sources.dispatchEvent(new MouseEvent(sources, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
            cell.x + 5, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
        StringBuilder names = new StringBuilder();
        // Appends the data of each checked entry with no separator, so the expected "source 2"
        // means the clicked entry is the only one checked.
        for (int i = 0; i < sources.getModel().getSize(); i++) {
          CheckBoxListData data = (CheckBoxListData) sources.getModel().getElementAt(i);
          if (data.isSelected) {
            names.append(data.data);
          }
        }
        return names.toString();
      }
    });
    assertEquals("source 2", checked);
    // The prioritization dialog stays open while its Edit dialog is being handled.
    assertTrue(dialog.isShowing());
  }
}
