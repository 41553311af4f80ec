package com.seldelor.gui.newclient.actions;

import com.seldelor.visual.Constants;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Attribute table of the priority rules editor: rows of attributes with rules for the selected
 * class are shown on the master data colour, attributes whose rules come from a superclass in
 * italics.
 */
class ColoredTableRowRenderer extends DefaultTableCellRenderer {

  private EditPriorityRulesDialog dialog;

  ColoredTableRowRenderer(EditPriorityRulesDialog dialog) {
    this.dialog = dialog;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    Object attr = table.getModel().getValueAt(row, 0);
    String attribute = attr == null ? "" : attr.toString().trim();
    String modelObject = dialog.getCurrentRulesModelObject();
    Font font = table.getFont();
    if (!isSelected) {
      setBackground(table.getBackground());
    }
    if (modelObject != null && dialog.workingPriorityRulesExist(modelObject, attribute)) {
      if (!isSelected) {
        setBackground(Constants.MASTER_DATA_COLOR);
      }
    } else if (modelObject != null && dialog.parentAttributeHasRules(attribute)) {
      font = font.deriveFont(Font.ITALIC);
    }
    setFont(font);
    return this;
  }
}
