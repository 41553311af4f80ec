/*
 * Dialog listing the server templates held in a TemplateListTableModel. A double click on a row or
 * the Edit button opens DefineTemplateDialog for the selected row. When that dialog closes it
 * calls childWindowClosed, which reloads the templates and refreshes the whole table. Cancel
 * closes the dialog.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.JCollationButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Lists the server templates of a model; a double click or Edit opens the template's details
 * dialog, which tells this dialog when it closes so the list is read again.
 */
public class TemplateListDialog extends BaseDialog {

  private TemplateListTableModel model;

  private long version;

  private JTable table;

  private JButton editButton;

  public TemplateListDialog(TemplateListTableModel model, long version) {
    super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_custom_server_details"));
    this.model = model;
    this.version = version;
    // table is assigned only in createMainPanel, so that method must already have run through the
    // superclass constructor or this line fails.
    table.setModel(model);
    setDialogType(DISCOVERY_DIALOG);
  }

  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    table = new BasicTable();
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Only a double click that lands on a row opens the editor; a click below the last row
        // gives -1 and is ignored. The editor then uses the selected row, not the clicked point.
        if (e.getClickCount() == 2 && table.rowAtPoint(e.getPoint()) != -1) {
          editSelected();
        }
      }
    });
    JScrollPane scroller = new JScrollPane(table);
    scroller.setPreferredSize(new Dimension(500, 300));
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  public JButton[] getButtons() {
    // The fields assigned here are what actionPerformed compares event sources against by
    // identity, so the buttons must be created here and nowhere else.
    editButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_edit"));
    editButton.addActionListener(this);
    cancelButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_cancel"));
    cancelButton.addActionListener(this);
    return new JButton[] { editButton, cancelButton };
  }

  private void editSelected() {
    int row = table.getSelectedRow();
    // With nothing selected, Edit does nothing.
    if (row != -1) {
      new DefineTemplateDialog(this, model, row, version, true).setVisible(true);
    }
  }

  /** Called by a details dialog when it closes: the list is read again. */
  public void childWindowClosed() {
    // Reloads the model's templates; fireTableDataChanged then makes the table redraw every row,
    // since rows may have been added, removed or renamed.
    model.getTemplates();
    model.fireTableDataChanged();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == editButton) {
      editSelected();
    } else if (e.getSource() == cancelButton) {
      close();
    } else {
      // Events from other sources are left to BaseDialog.
      super.actionPerformed(e);
    }
  }
}
