// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

/**
 * The data a table shows: cells and row and column labels.
 */
public interface TableDataModel
{
  int getNumRows();

  int getNumColumns();

  Object getTableDataItem(int row, int column);

  Object getTableRowLabel(int row);

  Object getTableColumnLabel(int column);
}
