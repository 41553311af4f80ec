/*
 * Renders each list entry by loading one shared panel, with a check box at the west and a label in
 * the centre, from the entry's state and the list's colours.
 */
package com.seldelor.gui.newclient;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Shows a CheckBoxListData as a check box followed by the item's icon and title.
 */
public class CheckBoxListRenderer extends JPanel implements ListCellRenderer {

  private JCheckBox checkBox = new JCheckBox();

  private JLabel label = new JLabel();

  public CheckBoxListRenderer() {
    super(new BorderLayout(2, 0));
    // Left non-opaque so the panel's selection or list background shows behind the box.
    checkBox.setOpaque(false);
    add(checkBox, BorderLayout.WEST);
    add(label, BorderLayout.CENTER);
  }

  /**
   * The same panel is returned for every cell, so each property is set again on every call; values
   * that are not CheckBoxListData show unchecked, with their toString text and no icon.
   */
  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    if (value instanceof CheckBoxListData) {
      CheckBoxListData data = (CheckBoxListData) value;
      checkBox.setSelected(data.isSelected);
      label.setText(data.title);
      label.setIcon(data.getIcon());
    } else {
      checkBox.setSelected(false);
      label.setText(value == null ? "" : value.toString());
      label.setIcon(null);
    }
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    label.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    checkBox.setEnabled(list.isEnabled());
    label.setEnabled(list.isEnabled());
    return this;
  }
}
