/*
 * Draws navigation list entries from NavItem objects, showing the item's display title as text and
 * tool tip beside its icon.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.pegasus.framework.NavItem;
import com.seldelor.visual.Constants;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a navigation entry with its icon and display title.
 */
class NavCellRenderer extends DefaultListCellRenderer {

  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (value instanceof NavItem) {
      NavItem item = (NavItem) value;
      setText(item.displayTitle);
      setIcon(item.icon);
      setToolTipText(item.displayTitle);
    }
    // Unselected rows take the drawer colour instead of the list background; selected rows keep
    // the selection colour set by the superclass.
    if (!isSelected) {
      setBackground(Constants.DRAWER_BACKGROUND_COLOR);
    }
    return this;
  }
}
