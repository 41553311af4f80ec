package com.seldelor.gui.client.widget.list;

import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.JCTable;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog listing the objects of a list handler, with add, edit, remove and close buttons. The
 * table is a JTable, or a JClass table when a subclass asks for one. A double click edits the
 * row.
 *
 * The base dialog builds the main panel and the buttons inside its constructor, so the fields
 * they set carry no initializers here.
 */
public class ListDialog extends BaseDialog {

  protected ListHandler listHandler;

  protected ListTableModel tableModel;

  protected JTable listTable;

  protected JCTable jcListTable;

  protected JButton addButton;

  protected JButton editButton;

  protected JButton removeButton;

  protected JButton[] buttons;

  protected long version;

  /** True while a long operation on the list runs; the buttons stay off meanwhile. */
  protected boolean listInProgress;

  public ListDialog(ListHandler listHandler, long version) {
    super(GuiMain.findFrame(version), listHandler.getTitle());
    init(listHandler, version);
    postInit();
  }

  /** For dialogs that pick an object: the list is loaded by initTableModel. */
  protected ListDialog(Frame owner, boolean modal, ListHandler listHandler, long version) {
    super(owner, listHandler.getTitle(), modal);
    init(listHandler, version);
  }

  private void init(ListHandler listHandler, long version) {
    this.listHandler = listHandler;
    this.version = version;
    tableModel = new ListTableModel(listHandler);
    if (useJCTable()) {
      jcListTable.setDataSource(tableModel);
    } else {
      listTable.setModel(tableModel);
    }
  }

  /** Loads the list and sets the buttons for no selection. */
  protected void postInit() {
    listHandler.getData(tableModel);
    if (useJCTable()) {
      jcListTable.setDataSource(tableModel);
    }
    addButton.setEnabled(true);
    editButton.setEnabled(false);
    removeButton.setEnabled(false);
  }

  /** Whether the list is shown in a JClass table instead of a JTable. */
  protected boolean useJCTable() {
    return false;
  }

  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    listTable = new JTable();
    listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jcListTable = new JCTable();
    JScrollPane scroller;
    if (useJCTable()) {
      scroller = new JScrollPane(jcListTable);
      // One cell at a time; a click on it selects its row.
      jcListTable.setSelectionPolicy(1);
      jcListTable.addSelectListener(new JCSelectListener() {
        public void afterSelect(JCSelectEvent e) {
          handleSingleClick();
        }
      });
    } else {
      scroller = new JScrollPane(listTable);
      listTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          if (!e.getValueIsAdjusting()) {
            handleSingleClick();
          }
        }
      });
      listTable.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          if (e.getClickCount() == 2 && listTable.rowAtPoint(e.getPoint()) != -1) {
            handleDoubleClick();
          }
        }
      });
    }
    scroller.setPreferredSize(new Dimension(600, 300));
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  public JButton[] getButtons() {
    if (buttons == null) {
      addButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_add"));
      editButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_edit"));
      removeButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_remove"));
      cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString(
          "base.dialog.cancel.title", 0));
      addButton.addActionListener(this);
      editButton.addActionListener(this);
      removeButton.addActionListener(this);
      cancelButton.addActionListener(this);
      buttons = new JButton[] { addButton, editButton, removeButton, cancelButton };
    }
    return buttons;
  }

  /** The selected data row, or -1. */
  protected int getSelectedRow() {
    if (useJCTable()) {
      int[] rows = APPUtilities.getSelectedDataRows(jcListTable);
      return rows != null && rows.length > 0 ? rows[0] : -1;
    }
    return listTable.getSelectedRow();
  }

  /** Enables edit and remove while a row is selected. */
  protected void handleSingleClick() {
    boolean selected = getSelectedRow() != -1 && !listInProgress;
    editButton.setEnabled(selected);
    removeButton.setEnabled(selected);
  }

  /** Edits the selected row. */
  protected void handleDoubleClick() {
    int row = getSelectedRow();
    if (row != -1 && !listInProgress && editButton.isEnabled()) {
      listHandler.edit(tableModel, row);
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == addButton) {
      listHandler.add(tableModel);
    } else if (source == editButton) {
      handleDoubleClick();
    } else if (source == removeButton) {
      int row = getSelectedRow();
      if (row != -1) {
        listHandler.remove(tableModel, row);
      }
    } else if (source == cancelButton) {
      close();
      return;
    } else {
      super.actionPerformed(e);
      return;
    }
    handleSingleClick();
  }
}
