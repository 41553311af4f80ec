package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.seldelor.gui.client.graph.GraphFilterDialog;
import com.seldelor.gui.client.graph.NodeCenteredDialog;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.NCTSelectionTree;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.TypeViewConstruct;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The node centered graph wizard over the main window of a login against the started server (a
 * class of its own: the views the discovery mains of MainWindowTest leave on the client's shared
 * property bus are not part of a console).
 */
public class GraphWizardTest {

  @AfterClass
  public static void stop() throws Exception {
    MainWindowTest.stop();
  }

  /**
   * The graph filter with Databases ticked and a custom view named: OK gives the dialog's view
   * definition of that name with the Databases type.
   */
  @Test
  public void graphFilterOkGivesTheNamedCustomView() throws Exception {
    ViewDefinition view = onEdt(new Callable<ViewDefinition>() {
      public ViewDefinition call() {
        GraphFilterDialog dialog = new GraphFilterDialog(new JFrame(), 0L, true);
        JList list = findAll(dialog, JList.class).get(0);
        for (int i = 0; i < list.getModel().getSize(); i++) {
          CheckBoxListData data = (CheckBoxListData) list.getModel().getElementAt(i);
          data.isSelected = "Databases".equals(data.title);
        }
        findAll(dialog, JTextField.class).get(0).setText("Data stores");
        dialog.onOk();
        return dialog.getViewDefinition();
      }
    });
    assertEquals("Data stores", view.getName());
    assertEquals(1, view.getViewConstructs().length);
    assertEquals("Databases", ((TypeViewConstruct) view.getViewConstructs()[0]).getTypeName());
  }

  /**
   * The node centered graph of a stored host of this machine, as its wizard (NodeCenteredDialog,
   * over the main window) asks for it: the first page lists the host's relationship types (its
   * operating system), Select All and Next list the related nodes, Select All and Finish hand the
   * graph the server builds around the host to the graph view ("showNCTGraph"). The graph view that
   * opens the wizard on a node and draws the result is not in the first commit: the test opens the
   * wizard on the host's node and listens for the graph in its place.
   */
  @Test(timeout = 600000L)
  public void exploreGraphShowsTheOperatingSystemOfAStoredHostOfThisMachine() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    awaitViewManager();
    final String host = InetAddress.getLocalHost().getHostName();
    String run = Long.toString(System.currentTimeMillis(), 36);
    OperatingSystem os = ModelFactory.newInstance(OperatingSystem.class);
    os.setOSName("os-" + run);
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setName(host);
    cs.setSignature("explore-" + run);
    cs.setType("ComputerSystem");
    cs.setOSRunning(os);
    final Guid guid = StartedServer.store(cs).getGuid();

    final List<Object> graphs = new ArrayList<Object>();
    PropertyChangeListener graphView = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        graphs.add(evt.getNewValue());
      }
    };
    PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(graphView, "showNCTGraph");
    // A modal wizard: opened by a later event, as the graph's Explore does.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        GraphNodeComponent node = new GraphNodeComponent(host, host, 0, ComputerSystem.class.getName(), guid, 0, null);
        NodeCenteredDialog wizard = new NodeCenteredDialog(node, 0L, frame, NodeCenteredDialog.EXPLORE);
        try {
          wizard.init();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        wizard.setVisible(true);
      }
    });
    final NodeCenteredDialog wizard = waitForWindow(NodeCenteredDialog.class);
    List<String> relationships = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        return rows(findAll(wizard, NCTSelectionTree.class).get(0));
      }
    });
    assertTrue(relationships.toString(), relationships.toString().contains("OperatingSystem")
        || relationships.toString().contains("Operating System"));
    List<String> nodes = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        clickShowing(wizard, GuiClientLocalizedMessages.getUIString("button_select_all"));
        clickShowing(wizard, GuiNewclientLocalizedMessages.getUIString("button_next_with_double_bracket"));
        return rows(findAll(wizard, NCTSelectionTree.class).get(1));
      }
    });
    // The node page groups the related nodes by type: the one operating system of the host.
    assertTrue(nodes.toString(), nodes.contains("OperatingSystem (1)"));
    onEdt(new Callable<Void>() {
      public Void call() {
        clickShowing(wizard, GuiClientLocalizedMessages.getUIString("button_select_all"));
        clickShowing(wizard, GuiNewclientLocalizedMessages.getUIString("button_finish"));
        return null;
      }
    });
    PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(graphView, "showNCTGraph");
    assertEquals(1, graphs.size());
    Set<Guid> shown = new HashSet<Guid>();
    Set<String> classes = new HashSet<String>();
    for (GroupData group : ((TopologyGraphModel) graphs.get(0)).getNodeGroups()) {
      for (GraphNodeComponent node : group.getGroupContents()) {
        shown.add(node.getGuid());
        classes.add(node.getClassName());
      }
    }
    assertTrue(shown.toString(), shown.contains(guid));
    assertTrue(classes.toString(), classes.contains(OperatingSystem.class.getName()));
  }

  /** The texts the rows of a tree show (as its renderer draws them), all of it expanded. */
  private static List<String> rows(JTree tree) {
    for (int i = 0; i < tree.getRowCount(); i++) {
      tree.expandRow(i);
    }
    List<String> texts = new ArrayList<String>();
    for (int i = 0; i < tree.getRowCount(); i++) {
      Object node = tree.getPathForRow(i).getLastPathComponent();
      Component cell = tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, true,
          tree.getModel().isLeaf(node), i, false);
      for (JLabel label : findAll(cell, JLabel.class)) {
        texts.add(label.getText());
      }
      for (AbstractButton box : findAll(cell, AbstractButton.class)) {
        texts.add(box.getText());
      }
    }
    return texts;
  }

  /** Clicks the showing button of the given text (both pages of a wizard have their own). */
  private static void clickShowing(Component root, String text) {
    for (AbstractButton b : findAll(root, AbstractButton.class)) {
      if (text.equals(b.getText()) && b.isShowing()) {
        b.doClick();
        return;
      }
    }
    fail("no showing button " + text);
  }

  /** The view manager of the start opens after the storage: wait (at most 2 minutes) until ready. */
  private static void awaitViewManager() throws Exception {
    ViewManagerServiceInterface vm = ServiceLocator.create().getService(ViewManagerServiceInterface.class, 1);
    long end = System.currentTimeMillis() + 120000L;
    while (!(vm.isAlive() && vm.isReady()) && System.currentTimeMillis() < end) {
      Thread.sleep(1000L);
    }
    assertTrue("the view manager of the started server is not ready", vm.isAlive() && vm.isReady());
  }
}
