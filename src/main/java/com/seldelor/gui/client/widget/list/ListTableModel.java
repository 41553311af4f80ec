/*
 * Keeps one object per row in a list and asks the handler for the column count, the names and each
 * cell value. The JClass TableDataModel methods forward to the Swing ones, so both table kinds see
 * the same rows. Each mutator fires the matching table event.
 */
package com.seldelor.gui.client.widget.list;

import com.klg.jclass.table.TableDataModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The rows of a list dialog: one object per row, its cells given by the list handler. It serves
 * both a JTable and a JClass table.
 */
public class ListTableModel extends AbstractTableModel implements TableDataModel {

  private ListHandler handler;

  private List data = new ArrayList();

  public ListTableModel(ListHandler handler) {
    this.handler = handler;
  }

  public ListHandler getHandler() {
    return handler;
  }

  /** Replaces the rows; null empties the table. */
  public void setData(List data) {
    // The incoming list is copied, so later changes by the caller do not alter the rows.
    this.data = data == null ? new ArrayList() : new ArrayList(data);
    fireTableDataChanged();
  }

  public List getData() {
    // This returns the internal list itself, and changing it directly fires no table event.
    return data;
  }

  public Object getElementAt(int row) {
    // An index outside 0 to size-1 throws IndexOutOfBoundsException.
    return data.get(row);
  }

  public void addRow(Object obj) {
    data.add(obj);
    // The row is appended, so with three rows the event names index 3.
    fireTableRowsInserted(data.size() - 1, data.size() - 1);
  }

  public void modifyRow(int row, Object obj) {
    data.set(row, obj);
    fireTableRowsUpdated(row, row);
  }

  public void removeRow(int row) {
    data.remove(row);
    fireTableRowsDeleted(row, row);
  }

  public int getRowCount() {
    return data.size();
  }

  public int getColumnCount() {
    return handler.getColumnCount();
  }

  public String getColumnName(int column) {
    return handler.getColumnName(column);
  }

  public Object getValueAt(int row, int column) {
    // The handler derives the cell from the row object.
    return handler.getValueAt(data.get(row), column);
  }

  public int getNumRows() {
    return getRowCount();
  }

  public int getNumColumns() {
    return getColumnCount();
  }

  public Object getTableDataItem(int row, int column) {
    return getValueAt(row, column);
  }

  public Object getTableRowLabel(int row) {
    // Rows carry no labels.
    return null;
  }

  public Object getTableColumnLabel(int column) {
    return getColumnName(column);
  }
}
