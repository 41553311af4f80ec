package com.seldelor.gui.newclient.actions;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Data source lists of the priority rules editor: names that are no longer among the working
 * data sources are shown greyed.
 */
class ColoredJListCellRenderer extends DefaultListCellRenderer {

  private EditPriorityRulesDialog dialog;

  ColoredJListCellRenderer(EditPriorityRulesDialog dialog) {
    this.dialog = dialog;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    String name = value == null ? "" : value.toString().trim();
    if (!isSelected && name.length() > 0 && !dialog.workingDataSourceExists(name)) {
      setForeground(Color.gray);
    }
    setToolTipText(name.length() > 0 ? name : null);
    return this;
  }
}
