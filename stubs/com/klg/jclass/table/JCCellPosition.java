// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

/**
 * A cell: row and column, -1 for a label and for no cell.
 */
public class JCCellPosition
{
  public int row;
  public int column;

  JCCellPosition(int row, int column)
  {
    this.row = row;
    this.column = column;
  }
}
