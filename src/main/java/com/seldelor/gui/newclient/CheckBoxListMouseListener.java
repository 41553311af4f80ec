/*
 * Flips the check state of the list entry under a click on an enabled JList and repaints just that
 * cell.
 */
package com.seldelor.gui.newclient;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * Toggles the check of the CheckBoxListData item that was clicked in a list.
 */
public class CheckBoxListMouseListener extends MouseAdapter {

  public void mouseClicked(MouseEvent e) {
    if (!(e.getSource() instanceof JList)) {
      return;
    }
    JList list = (JList) e.getSource();
    if (!list.isEnabled()) {
      return;
    }
    int index = list.locationToIndex(e.getPoint());
    // locationToIndex gives the nearest cell even for a click below the last entry, so the bounds
    // test keeps such clicks from toggling that entry.
    if (index < 0 || !list.getCellBounds(index, index).contains(e.getPoint())) {
      return;
    }
    Object item = list.getModel().getElementAt(index);
    if (item instanceof CheckBoxListData) {
      CheckBoxListData data = (CheckBoxListData) item;
      data.isSelected = !data.isSelected;
      list.repaint(list.getCellBounds(index, index));
    }
  }
}
