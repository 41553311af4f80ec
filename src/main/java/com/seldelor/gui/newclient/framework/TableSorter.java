/*
 * Wraps a TableModel and presents its rows through the viewToModel index array. sort rebuilds that
 * array in full whenever the wrapped model fires a change, a header is clicked or the model is
 * replaced, then fires a data change so attached tables repaint. Reads and writes map a view row
 * to a model row with modelIndex, while column indexes pass through unchanged.
 */
package com.seldelor.gui.newclient.framework;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A table model in front of another that shows its rows sorted on one column. A click on a
 * column header sorts on that column; a second click on the same column reverses the order and
 * a third one restores the model order.
 */
public class TableSorter extends AbstractTableModel {

  private TableModel tableModel;

  /**
   * viewToModel[i] is the model row shown at view row i; its length is the row count reported to
   * the table.
   */
  private Integer[] viewToModel;

  /**
   * -1 means unsorted, that is model order.
   */
  private int sortColumn = -1;

  private boolean ascending = true;

  private JTableHeader tableHeader;

  private MouseAdapter headerListener = new MouseAdapter() {
    public void mouseClicked(MouseEvent e) {
      int viewColumn = tableHeader.getColumnModel().getColumnIndexAtX(e.getX());
      if (viewColumn == -1) {
        return;
      }
      // Uses the model column, so sorting still follows the right data after columns are dragged
      // into a new order.
      int column = tableHeader.getColumnModel().getColumn(viewColumn).getModelIndex();
      if (column != sortColumn) {
        sortColumn = column;
        ascending = true;
      } else if (ascending) {
        ascending = false;
      } else {
        // Third click returns to model order; the next click on any column sets sortColumn again,
        // which resets ascending to true.
        sortColumn = -1;
      }
      sort();
    }
  };

  private TableModelListener modelListener = new TableModelListener() {
    public void tableChanged(TableModelEvent e) {
      sort();
    }
  };

  public TableSorter() {
  }

  public TableSorter(TableModel tableModel) {
    setTableModel(tableModel);
  }

  public TableModel getTableModel() {
    return tableModel;
  }

  public void setTableModel(TableModel model) {
    if (tableModel != null) {
      tableModel.removeTableModelListener(modelListener);
    }
    tableModel = model;
    if (tableModel != null) {
      tableModel.addTableModelListener(modelListener);
    }
    // A new model starts unsorted, and sort sizes the index to its row count.
    sortColumn = -1;
    sort();
  }

  public void setTableHeader(JTableHeader header) {
    if (tableHeader != null) {
      tableHeader.removeMouseListener(headerListener);
    }
    tableHeader = header;
    if (tableHeader != null) {
      tableHeader.addMouseListener(headerListener);
    }
  }

  /** The row of the underlying model shown at the given view row. */
  public int modelIndex(int viewIndex) {
    // Without an index, or for a row outside it, the view row is returned unchanged.
    if (viewToModel == null || viewIndex < 0 || viewIndex >= viewToModel.length) {
      return viewIndex;
    }
    return viewToModel[viewIndex].intValue();
  }

  private void sort() {
    int rows = tableModel == null ? 0 : tableModel.getRowCount();
    // Starts from the identity mapping each time, so with sortColumn -1 this alone restores model
    // order.
    viewToModel = new Integer[rows];
    for (int i = 0; i < rows; i++) {
      viewToModel[i] = new Integer(i);
    }
    if (sortColumn >= 0) {
      // Arrays.sort on objects is stable, so rows with equal values keep model order; descending
      // negates the comparison.
      Arrays.sort(viewToModel, new Comparator<Integer>() {
        public int compare(Integer r1, Integer r2) {
          int c = compareValues(tableModel.getValueAt(r1.intValue(), sortColumn),
              tableModel.getValueAt(r2.intValue(), sortColumn));
          return ascending ? c : -c;
        }
      });
    }
    fireTableDataChanged();
  }

  /**
   * Nulls come first; same-class Comparables compare naturally; mixed types compare as strings
   * ignoring case, so Integer 10 against String "9" puts "10" before "9".
   */
  private static int compareValues(Object o1, Object o2) {
    if (o1 == null) {
      return o2 == null ? 0 : -1;
    }
    if (o2 == null) {
      return 1;
    }
    if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
      return ((Comparable) o1).compareTo(o2);
    }
    return o1.toString().compareToIgnoreCase(o2.toString());
  }

  public int getRowCount() {
    return viewToModel == null ? 0 : viewToModel.length;
  }

  public int getColumnCount() {
    return tableModel == null ? 0 : tableModel.getColumnCount();
  }

  public String getColumnName(int column) {
    return tableModel.getColumnName(column);
  }

  public Class getColumnClass(int column) {
    return tableModel.getColumnClass(column);
  }

  public boolean isCellEditable(int row, int column) {
    return tableModel.isCellEditable(modelIndex(row), column);
  }

  public Object getValueAt(int row, int column) {
    return tableModel.getValueAt(modelIndex(row), column);
  }

  public void setValueAt(Object value, int row, int column) {
    tableModel.setValueAt(value, modelIndex(row), column);
  }
}
