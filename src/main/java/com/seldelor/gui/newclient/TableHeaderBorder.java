package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Border of a table header cell or of a label used as a header: a grid line at the bottom and,
 * unless turned off, at the right.
 */
public class TableHeaderBorder extends AbstractBorder {

  private boolean drawRight;

  public TableHeaderBorder() {
    this(true);
  }

  public TableHeaderBorder(boolean drawRight) {
    this.drawRight = drawRight;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    Color old = g.getColor();
    g.setColor(Constants.GRID_COLOR);
    g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    if (drawRight) {
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    }
    g.setColor(old);
  }

  public Insets getBorderInsets(Component c) {
    return new Insets(2, 4, 2, 4);
  }
}
