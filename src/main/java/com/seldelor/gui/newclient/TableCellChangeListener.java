package com.seldelor.gui.newclient;

/**
 * Told by BasicTableModel after a cell value was set through setValueAt.
 */
public interface TableCellChangeListener {

  void tableCellUpdated(int row, int column, Object value);
}
