package com.seldelor.gui.newclient.framework;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Border of the client's tool bars, status bar and split pane dividers: a light line at the top
 * and a separator coloured line at the bottom. Subclasses change the insets.
 */
public class CollationBorder extends AbstractBorder {

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    Color old = g.getColor();
    g.setColor(Color.white);
    g.drawLine(x, y, x + width - 1, y);
    g.setColor(Constants.SEPARATOR_COLOR);
    g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    g.setColor(old);
  }

  public Insets getBorderInsets(Component c) {
    return new Insets(1, 1, 1, 1);
  }
}
