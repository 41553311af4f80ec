package com.ibm.cdb.topomgr.extension;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;
import com.ibm.cdb.topomgr.extension.gui.view.ExtClassDialog;
import com.ibm.cdb.topomgr.extension.gui.view.ModelExtensionFrame;
import com.ibm.cdb.topomgr.extension.gui.view.NamingRuleDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The extension editor, started from its main on an X display (system property
 * modeltools.display, else the DISPLAY of the environment; .ci/run starts Xvfb for it): it opens
 * an extension definition, the class is edited in its dialog and saved, and the saved file holds
 * the change.
 */
public class ModelExtensionFrameTest {

  @Test
  public void modelExtensionFrame() throws Exception {
    String display = System.getProperty("modeltools.display", System.getenv("DISPLAY"));
    assertTrue("no X display (set modeltools.display, e.g. :99 of Xvfb)", display != null && display.length() > 0);
    File dir = TinyModel.newDir("frame");
    File ext = TinyModel.write(new File(dir, "ext.xml"), ModelExtensionJavaCodegenTest.EXTENSION);
    List<String> command = TinyModel.command(dir, Driver.class.getName(), ext.getPath(), "frame.png");
    command.remove("-Djava.awt.headless=true");
    TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, command, display));
    String saved = TinyModel.read(ext);
    assertTrue(run.out + saved, saved.contains("display-string=\"Cold rack\""));
    assertTrue(saved, saved.contains("name=\"com.seldelor.platform.model.topology.tiny.ext.CoolRack\" base-class=\"com.seldelor.platform.model.topology.tiny.Rack\""));
    assertTrue(new File(dir, "frame.png").length() > 0);
  }

  /**
   * The naming rule dialog: two rows pick the same attribute in the combo of column 0, and only
   * the first is ticked not set; each row keeps its own name attribute, its own flag and, when
   * its combo is left with no pick, its own attribute name.
   */
  @Test
  public void namingRuleDialogRowsKeepTheirOwnAttribute() throws Exception {
    String display = System.getProperty("modeltools.display", System.getenv("DISPLAY"));
    assertTrue("no X display (set modeltools.display, e.g. :99 of Xvfb)", display != null && display.length() > 0);
    final List<MxiAttribute> attributes = new ArrayList<MxiAttribute>();
    for (String name : Arrays.asList("coolant", "rackName")) {
      MxiAttribute attribute = new MxiAttribute();
      attribute.setName(name);
      attributes.add(attribute);
    }
    final Object[][] cells = new Object[2][];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        NamingRuleDialog dialog = new NamingRuleDialog(new ExtClassDialog(new ModelExtensionFrame()), attributes);
        dialog.setModal(false);
        dialog.setVisible(true);
        JTable table = Driver.find(dialog, JTable.class);
        for (int row = 0; row < 2; row++) {
          Driver.button(dialog, "ext.dlg.naming.button.add").doClick();
          ((JComboBox) table.getEditorComponent()).setSelectedIndex(1);
          if (row == 0) {
            table.editCellAt(0, 1);
            Driver.find((Container) table.getEditorComponent(), JCheckBox.class).doClick();
          }
        }
        // the first row then picks another attribute, and the second row's combo, opened and
        // left with no pick, keeps that row's attribute
        table.editCellAt(0, 0);
        ((JComboBox) table.getEditorComponent()).setSelectedIndex(0);
        table.editCellAt(1, 0);
        table.getCellEditor().stopCellEditing();
        cells[0] = new Object[] { table.getValueAt(0, 0), table.getValueAt(0, 1) };
        cells[1] = new Object[] { table.getValueAt(1, 0), table.getValueAt(1, 1) };
        dialog.dispose();
      }
    });
    assertSame(cells[0][1], cells[0][0]);
    assertSame(cells[1][1], cells[1][0]);
    assertTrue(((MxiNameAttribute) cells[0][0]).isNotSet());
    assertFalse(((MxiNameAttribute) cells[1][0]).isNotSet());
    assertTrue("rackName".equals(((MxiNameAttribute) cells[1][0]).getName()));
  }

  /** Runs in the forked java: the frame from its main, then what a user does with it. */
  public static final class Driver {

    public static void main(String[] args) throws Exception {
      Thread watchdog = new Thread() {
        public void run() {
          try {
            Thread.sleep(90000);
          } catch (InterruptedException e) {
            return;
          }
          System.out.println("timed out");
          System.exit(3);
        }
      };
      watchdog.setDaemon(true);
      watchdog.start();
      try {
        edit(args);
      } catch (Throwable t) {
        t.printStackTrace();
        System.exit(2);
      }
    }

    static void edit(String[] args) throws Exception {
      ModelExtensionFrame.main(new String[0]);
      final ModelExtensionFrame frame = find(ModelExtensionFrame.class, ModelExtensionFrame.class);

      // File > Open, and choose the definition in the file chooser
      click(frame, "ext.frame.menu.file.open");
      final JFileChooser chooser = find(JFileChooser.class, null);
      final File ext = new File(args[0]).getAbsoluteFile();
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          chooser.setSelectedFile(ext);
          chooser.approveSelection();
        }
      });
      final JTable table = find(JTable.class, ModelExtensionFrame.class);
      while (rows(table) == 0) {
        Thread.sleep(100);
      }

      // select the class and edit it: a new display string
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          table.getSelectionModel().setSelectionInterval(0, 0);
        }
      });
      click(frame, "ext.frame.button.edit");
      ExtClassDialog dialog = find(ExtClassDialog.class, ExtClassDialog.class);
      final JTextField displayString = field(dialog, "Cool rack");
      final AbstractButton ok = button(dialog, "ext.dialog.button.ok");
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          displayString.setText("Cold rack");
          ok.doClick();
        }
      });
      while (dialog.isShowing()) {
        Thread.sleep(100);
      }
      Thread.sleep(500);
      Rectangle bounds = frame.getBounds();
      ImageIO.write(new Robot().createScreenCapture(bounds), "png", new File(args[1]));

      // File > Save
      final AbstractButton save = button(frame.getJMenuBar().getMenu(0).getPopupMenu(), "ext.frame.menu.file.save");
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          save.doClick();
        }
      });
      System.out.println("saved: " + frame.getTitle());
      System.exit(0);
    }

    static int rows(final JTable table) throws Exception {
      final int[] rows = new int[1];
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          rows[0] = table.getRowCount();
        }
      });
      return rows[0];
    }

    /** Clicks a button or menu item of the window later on the event thread (it may open a modal dialog). */
    static void click(Container window, String command) throws Exception {
      AbstractButton button = button(window, command);
      if (button == null) {
        button = button(((ModelExtensionFrame) window).getJMenuBar().getMenu(0).getPopupMenu(), command);
      }
      final AbstractButton b = button;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          b.doClick();
        }
      });
    }

    /** Waits for a showing component of that type, in a window of the given type (null: any). */
    static <T> T find(Class<T> type, Class<?> windowType) throws Exception {
      for (int i = 0; i < 300; i++) {
        for (Window w : Window.getWindows()) {
          if (w.isShowing() && (windowType == null || windowType.isInstance(w))) {
            List<Component> all = new ArrayList<Component>();
            collect(w, all);
            for (Component c : all) {
              if (type.isInstance(c)) {
                return type.cast(c);
              }
            }
          }
        }
        Thread.sleep(100);
      }
      throw new IllegalStateException("no " + type.getName() + " showing");
    }

    /** The first component of that type in the container. */
    static <T> T find(Container window, Class<T> type) {
      List<Component> all = new ArrayList<Component>();
      collect(window, all);
      for (Component c : all) {
        if (type.isInstance(c)) {
          return type.cast(c);
        }
      }
      throw new IllegalStateException("no " + type.getName());
    }

    static void collect(Component c, List<Component> all) {
      all.add(c);
      if (c instanceof Container) {
        for (Component child : ((Container) c).getComponents()) {
          collect(child, all);
        }
      }
    }

    static AbstractButton button(Container window, String command) {
      List<Component> all = new ArrayList<Component>();
      collect(window, all);
      for (Component c : all) {
        if (c instanceof AbstractButton && command.equals(((AbstractButton) c).getActionCommand())) {
          return (AbstractButton) c;
        }
      }
      return null;
    }

    static JTextField field(Container window, String text) {
      List<Component> all = new ArrayList<Component>();
      collect(window, all);
      for (Component c : all) {
        if (c instanceof JTextField && text.equals(((JTextField) c).getText())) {
          return (JTextField) c;
        }
      }
      throw new IllegalStateException("no field holds " + text);
    }
  }
}
