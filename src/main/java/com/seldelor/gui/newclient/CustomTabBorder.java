package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Border of the view panel under a row of tabs: the left, right and bottom edges in the dialog
 * border colour (the top edge is drawn by the label panel).
 */
public class CustomTabBorder extends AbstractBorder {

  private Insets insets;

  public CustomTabBorder(Insets insets) {
    this.insets = insets;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    Color old = g.getColor();
    g.setColor(Constants.DIALOG_BOTTOM_BORDER_COLOR);
    g.drawLine(x, y, x, y + height - 1);
    g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    g.setColor(old);
  }

  public Insets getBorderInsets(Component c) {
    return new Insets(insets.top, insets.left, insets.bottom, insets.right);
  }
}
