package com.seldelor.gui.newclient;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Empty border that keeps the text of a table cell off the grid lines.
 */
public class TableCellBorder extends AbstractBorder {

  public Insets getBorderInsets(Component c) {
    return new Insets(1, 4, 1, 4);
  }
}
