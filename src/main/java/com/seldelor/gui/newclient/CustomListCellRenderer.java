package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Combo box renderer in the client's value font, with the item text as tool tip.
 */
class CustomListCellRenderer extends DefaultListCellRenderer {

  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (Constants.VALUE_FONT != null) {
      setFont(Constants.VALUE_FONT);
    }
    setToolTipText(value == null ? null : value.toString());
    return this;
  }
}
