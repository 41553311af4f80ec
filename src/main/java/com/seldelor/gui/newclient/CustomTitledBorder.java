package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * One pixel line border in the group box colour, used under titled group panels and around
 * scroll panes.
 */
class CustomTitledBorder extends AbstractBorder {

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    Color old = g.getColor();
    g.setColor(Constants.GROUP_BOX_BORDER_COLOR);
    g.drawRect(x, y, width - 1, height - 1);
    g.setColor(old);
  }

  public Insets getBorderInsets(Component c) {
    return new Insets(1, 1, 1, 1);
  }
}
