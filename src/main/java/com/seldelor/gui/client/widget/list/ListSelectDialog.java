package com.seldelor.gui.client.widget.list;

import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.JButton;

/**
 * Dialog to pick one object of a list: OK passes the selected object to the registered
 * callback method of the target (a method taking the object) and closes the dialog.
 */
public class ListSelectDialog extends ListDialog {

  private static Logger logger = LogFactory.getSimpleLogger("ListSelectDialog");

  private JButton selectButton;

  private Method callback;

  private Object target;

  public ListSelectDialog(Frame owner, boolean modal, ListHandler listHandler, long version) {
    super(owner, modal, listHandler, version);
  }

  /** Loads the objects to choose from. */
  public void initTableModel() {
    listHandler.getData(tableModel);
    selectButton.setEnabled(false);
    pack();
  }

  /** The method is invoked on the target with the chosen object as its one argument. */
  public void registerCallback(Method callback, Object target) {
    this.callback = callback;
    this.target = target;
  }

  public JButton[] getButtons() {
    if (buttons == null) {
      selectButton = new JCollationButton(ResourceUtil.getSharedInstance().getString(
          "base.dialog.ok.title", 0));
      cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString(
          "base.dialog.cancel.title", 0));
      selectButton.addActionListener(this);
      cancelButton.addActionListener(this);
      // The list operations stay hidden: this dialog only picks.
      addButton = new JCollationButton();
      editButton = new JCollationButton();
      removeButton = new JCollationButton();
      buttons = new JButton[] { selectButton, cancelButton };
    }
    return buttons;
  }

  protected void handleSingleClick() {
    selectButton.setEnabled(getSelectedRow() != -1);
  }

  protected void handleDoubleClick() {
    select();
  }

  private void select() {
    int row = getSelectedRow();
    if (row == -1) {
      return;
    }
    if (callback != null) {
      try {
        callback.invoke(target, new Object[] { tableModel.getElementAt(row) });
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    }
    close();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == selectButton) {
      select();
    } else if (e.getSource() == cancelButton) {
      close();
    } else {
      super.actionPerformed(e);
    }
  }
}
