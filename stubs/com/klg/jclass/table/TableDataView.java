// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

/**
 * How the rows a table shows map to the rows of its data. The stand-in table neither sorts nor
 * filters, so a shown row is the data row of the same number.
 */
public class TableDataView
{
  TableDataView()
  {
  }

  public int getDataRow(int row)
  {
    return row;
  }
}
