// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The selected cells of a table, as ranges.
 */
public class SelectionModel
{
  private final List<JCCellRange> ranges = new ArrayList<JCCellRange>();

  SelectionModel()
  {
  }

  /**
   * The selected ranges, in the order they were selected.
   */
  public Collection<JCCellRange> getSelectedCells()
  {
    return new ArrayList<JCCellRange>(ranges);
  }

  void select(JCCellRange range)
  {
    ranges.clear();
    ranges.add(range);
  }
}
