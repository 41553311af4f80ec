// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

/**
 * A block of cells from a start row and column to an end row and column. Row or column -1 is the
 * label; Integer.MAX_VALUE as an end reaches the last row or column.
 */
public class JCCellRange
{
  public int start_row;
  public int start_column;
  public int end_row;
  public int end_column;

  public JCCellRange(int startRow, int startColumn, int endRow, int endColumn)
  {
    start_row = startRow;
    start_column = startColumn;
    end_row = endRow;
    end_column = endColumn;
  }

  boolean contains(int row, int column)
  {
    return row >= Math.min(start_row, end_row) && row <= Math.max(start_row, end_row)
        && column >= Math.min(start_column, end_column) && column <= Math.max(start_column, end_column);
  }
}
