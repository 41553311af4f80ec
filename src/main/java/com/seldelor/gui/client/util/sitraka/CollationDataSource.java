package com.seldelor.gui.client.util.sitraka;

import com.klg.jclass.table.TableDataModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;

import javax.swing.table.TableModel;

/**
 * Serves the rows of a details table (or of a Swing table model) to a JClass table; the column
 * names are the column labels.
 */
public class CollationDataSource implements TableDataModel {

  private DetailTableModel detailModel;

  private TableModel tableModel;

  public CollationDataSource(DetailTableModel detailModel) {
    this.detailModel = detailModel;
  }

  public CollationDataSource(TableModel tableModel) {
    this.tableModel = tableModel;
  }

  public int getNumRows() {
    return detailModel != null ? detailModel.getRowCount() : tableModel.getRowCount();
  }

  public int getNumColumns() {
    return detailModel != null ? detailModel.getColumnCount() : tableModel.getColumnCount();
  }

  public Object getTableDataItem(int row, int column) {
    return detailModel != null ? detailModel.getValueAt(row, column) : tableModel.getValueAt(row, column);
  }

  public Object getTableRowLabel(int row) {
    return null;
  }

  public Object getTableColumnLabel(int column) {
    return detailModel != null ? detailModel.getColumnName(column) : tableModel.getColumnName(column);
  }
}
