// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table.beans;

import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCTable;

import java.util.Collection;

/**
 * A table for editing bean properties. The editor's row and column counts are shared by all.
 */
public class LiveTable extends JCTable
{
  private static final long serialVersionUID = 1L;

  protected static int numColumns = 2;
  protected static int numRows = 1;

  protected final boolean autoEditable;

  public LiveTable(boolean autoEditable)
  {
    this.autoEditable = autoEditable;
  }

  /**
   * Whether the cursor may move onto the cell: any cell but the labels.
   */
  public boolean isTraversable(int row, int column)
  {
    return !isColumnLabel(row, column) && !isRowLabel(row, column);
  }

  /**
   * The last selected range, or null.
   */
  public JCCellRange getSelectedRange()
  {
    Collection<JCCellRange> ranges = getSelectionModel().getSelectedCells();
    JCCellRange last = null;
    for (JCCellRange r : ranges) {
      last = r;
    }
    return last;
  }
}
