package com.seldelor.gui.newclient.actions;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Management software system choice of the data source dialog: the name with the full text as
 * tool tip, since long names are cut off.
 */
class ComboBoxRenderer extends DefaultListCellRenderer {

  private DataSourceDialog dialog;

  ComboBoxRenderer(DataSourceDialog dialog) {
    this.dialog = dialog;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    String text = value == null ? "" : value.toString();
    setToolTipText(text.length() > 0 ? text : null);
    if (isSelected && index >= 0) {
      list.setToolTipText(text.length() > 0 ? text : null);
    }
    return this;
  }
}
