/*
 * Copies the selected cells of a JCTable as text when the user presses Ctrl+C. Cells in a row are
 * joined with tabs and each row ends with a line feed.
 */
package com.seldelor.gui.client.detail.panellayout;

import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.Iterator;

/**
 * Ctrl+C on a details table copies the selected cells to the clipboard: cells of a row
 * separated by tabs, rows by line ends.
 */
class JCTableCopyKeyAdapter extends KeyAdapter {

  public void keyPressed(KeyEvent e) {
    // Any other key, or a source that is not a JCTable, is ignored.
    if (e.getKeyCode() != KeyEvent.VK_C || !e.isControlDown() || !(e.getSource() instanceof JCTable)) {
      return;
    }
    JCTable table = (JCTable) e.getSource();
    TableDataModel data = table.getDataSource();
    Collection ranges = table.getSelectionModel().getSelectedCells();
    // With no data source or no selection, the clipboard is left unchanged.
    if (data == null || ranges == null || ranges.isEmpty()) {
      return;
    }
    StringBuffer text = new StringBuffer();
    for (Iterator it = ranges.iterator(); it.hasNext();) {
      JCCellRange range = (JCCellRange) it.next();
      // A range's ends may come in either order and may lie past the data, so they are sorted and
      // clamped. On a 4-row table, start_row 5 and end_row 2 give rows 2 to 3.
      int firstRow = Math.max(0, Math.min(range.start_row, range.end_row));
      int lastRow = Math.min(data.getNumRows() - 1, Math.max(range.start_row, range.end_row));
      int firstCol = Math.max(0, Math.min(range.start_column, range.end_column));
      int lastCol = Math.min(data.getNumColumns() - 1, Math.max(range.start_column, range.end_column));
      for (int row = firstRow; row <= lastRow; row++) {
        for (int col = firstCol; col <= lastCol; col++) {
          // The tab goes before every cell except the first, so no row ends with a tab.
          if (col > firstCol) {
            text.append('\t');
          }
          Object value = data.getTableDataItem(row, col);
          text.append(value == null ? "" : value.toString());
        }
        // Every row ends with a line feed, including the last. Several ranges are appended one
        // after another with no separator between them.
        text.append('\n');
      }
    }
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.toString()), null);
  }
}
