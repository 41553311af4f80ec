package com.seldelor.gui.newclient.discovery;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Mouse handling of the template table of the custom server view: a click updates the buttons
 * for the selection, a double click on a row edits its template.
 */
class TemplateTableMouseAdapter extends MouseAdapter {

  private DiscoveryCustomServerView view;

  TemplateTableMouseAdapter(DiscoveryCustomServerView view) {
    this.view = view;
  }

  public void mouseClicked(MouseEvent e) {
    JTable table = view.getTable();
    int row = table.rowAtPoint(e.getPoint());
    if (e.getClickCount() == 2 && row != -1) {
      view.handleDoubleClick(row);
    } else {
      view.handleSelections(table);
    }
  }
}
