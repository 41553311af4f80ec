/*
 * Builds a dialog whose main panel is a scrolling list of check box entries, three unchecked
 * entries named "source 1" to "source 3". Callers read the choices afterwards through
 * getListModel. The model exists only after createMainPanel has run.
 */
package com.seldelor.gui.newclient.reconciliation;

import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.CheckBoxListModel;
import com.seldelor.gui.newclient.CheckBoxListMouseListener;
import com.seldelor.gui.newclient.CheckBoxListRenderer;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Chooses the data sources that take part in the priority of an attribute, as a check box
 * list.
 */
class EditDialog extends BaseDialog {

  /**
   * Null until createMainPanel runs; each call of that method replaces it with a fresh model.
   */
  private CheckBoxListModel listModel;

  EditDialog(JFrame frame) {
    super(frame, GuiNewclientLocalizedMessages.getUIString("title_edit_priority"));
    setDialogType(DISCOVERY_DIALOG);
  }

  public boolean wantsDefaultSize() {
    return false;
  }

  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    listModel = new CheckBoxListModel();
    // Exactly three entries (i = 1, 2, 3), all starting unchecked.
    for (int i = 1; i <= 3; i++) {
      listModel.addItem(new CheckBoxListData(false, "source " + i));
    }
    JList list = new JList(listModel);
    list.setCellRenderer(new CheckBoxListRenderer());
    list.addMouseListener(new CheckBoxListMouseListener());
    JScrollPane scroller = new JScrollPane(list);
    scroller.setPreferredSize(new Dimension(250, 150));
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  public CheckBoxListModel getListModel() {
    return listModel;
  }
}
