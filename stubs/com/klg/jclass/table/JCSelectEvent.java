// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * The cells a selection in a table (the source) covers, from a start row and column to an end
 * row and column.
 */
public class JCSelectEvent extends EventObject
{
  private static final long serialVersionUID = 1L;
  private final int startRow;
  private final int endRow;

  JCSelectEvent(JCTable table, int startRow, int endRow)
  {
    super(table);
    this.startRow = startRow;
    this.endRow = endRow;
  }

  public int getStartRow()
  {
    return startRow;
  }

  public int getEndRow()
  {
    return endRow;
  }
}
