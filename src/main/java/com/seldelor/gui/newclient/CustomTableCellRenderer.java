package com.seldelor.gui.newclient;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer of the client's tables: the cell border of the client and the value's text as
 * tool tip, so cut off values can still be read.
 */
public class CustomTableCellRenderer extends DefaultTableCellRenderer {

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    setBorder(new TableCellBorder());
    setToolTipText(value == null || value.toString().length() == 0 ? null : value.toString());
    return this;
  }
}
