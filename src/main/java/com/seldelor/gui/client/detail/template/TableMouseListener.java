package com.seldelor.gui.client.detail.template;

import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCTable;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Shows the full text of the cell under the pointer of a details table as its tool tip, since
 * long values are cut off in the cell.
 */
public class TableMouseListener extends MouseMotionAdapter {

  private JCTable table;

  public TableMouseListener(JCTable table) {
    this.table = table;
  }

  public void mouseMoved(MouseEvent e) {
    JCCellPosition cell = table.XYToCell(e.getX(), e.getY());
    if (cell == null || cell.row < 0 || cell.column < 0 || table.getDataSource() == null
        || cell.row >= table.getDataSource().getNumRows()
        || cell.column >= table.getDataSource().getNumColumns()) {
      table.setToolTipText(null);
      return;
    }
    Object value = table.getDataSource().getTableDataItem(cell.row, cell.column);
    String text = value == null ? null : value.toString();
    table.setToolTipText(text == null || text.length() == 0 ? null : text);
  }
}
