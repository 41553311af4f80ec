/*
 * Read-only table dialog listing the name and class of each model object the server returns for a
 * management software system. The constructor builds the dialog through the superclass, then calls
 * load, which fills the table model made in createMainPanel. The only button is close.
 */
package com.seldelor.gui.client.ci;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Lists the configuration items a management software system reports: name and type of each
 * object the server holds from that system ("getManagedObjects" of the client proxy's data
 * command, with the system as model object).
 */
public class CITableDialog extends BaseDialog {

  private static final Logger logger = LogFactory.getSimpleLogger("CITableDialog");

  private DefaultTableModel model;

  public CITableDialog(ManagementSoftwareSystem mss, long version) {
    super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_configuration_items"));
    setDialogType(0);
    // load writes into model, which createMainPanel creates, so it has to run after super has
    // built the panel.
    load(mss, version);
  }

  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    model = new DefaultTableModel(new Object[] {
        GuiClientLocalizedMessages.getUIString("column_name"),
        GuiClientLocalizedMessages.getUIString("column_type") }, 0) {
      // Every cell is read-only, so the table only displays rows.
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    JScrollPane scroller = new JScrollPane(new BasicTable(model));
    scroller.setPreferredSize(new Dimension(500, 300));
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  public JButton[] getButtons() {
    // The button goes into the inherited cancelButton field with the dialog itself as its
    // listener, so clicks reach the dialog's actionPerformed.
    cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.close.title", 0));
    cancelButton.addActionListener(this);
    return new JButton[] { cancelButton };
  }

  private void load(ManagementSoftwareSystem mss, long version) {
    try {
      GetAllRequest request = new GetAllRequest("getManagedObjects");
      request.setModelObject(mss);
      request.setConvertToUiModelObject(false);
      // The request names the system as its model object. The version picks the server connection,
      // the same value used to find the owner frame.
      Collection objects = (Collection) ServerFacade.getInstance().performAction(request, version);
      // A null answer leaves the table empty.
      if (objects == null) {
        return;
      }
      for (Iterator it = objects.iterator(); it.hasNext();) {
        Object o = it.next();
        // Entries that are not ModelObjects are skipped, so the row count can be lower than the
        // collection size.
        if (o instanceof ModelObject) {
          ModelObject mo = (ModelObject) o;
          model.addRow(new Object[] { mo.getDisplayName(), GuiUtil.getClassName(mo) });
        }
      }
    } catch (Exception e) {
      // Any failure is logged, and the rows added before it stay in the table.
      logger.error(e.toString(), e);
    }
  }
}
