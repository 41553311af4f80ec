package com.seldelor.gui.client.util.sitraka;

import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.JCTable;

import java.awt.Component;

/**
 * Selection listener of the details tables: remembers the panel it serves and the selection
 * mode (0 none, 1 single cell, 2 whole rows) the panel asks for. In mode 2 a selection is
 * widened to the whole rows it touches.
 */
public class CollationSelectionListener implements JCSelectListener {

  private Component panel;

  private int selectionMode;

  public CollationSelectionListener(Component panel) {
    this.panel = panel;
  }

  public void setSelectionMode(int selectionMode) {
    this.selectionMode = selectionMode;
  }

  public int getSelectionMode() {
    return selectionMode;
  }

  public Component getPanel() {
    return panel;
  }

  public void afterSelect(JCSelectEvent event) {
    if (selectionMode == 2) {
      ((JCTable) event.getSource()).setSelectedCells(
          new JCCellRange(event.getStartRow(), 0, event.getEndRow(), Integer.MAX_VALUE));
    }
  }
}
