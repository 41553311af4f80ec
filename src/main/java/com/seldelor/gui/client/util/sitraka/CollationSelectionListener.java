package com.seldelor.gui.client.util.sitraka;

import com.klg.jclass.table.JCSelectListener;

import java.awt.Component;

/**
 * Selection listener of the details tables: remembers the panel it serves and the selection
 * mode (0 none, 1 single cell, 2 whole rows) the panel asks for.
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
}
