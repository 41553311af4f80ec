package com.seldelor.gui.newclient.discovery;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The button strip of a discovery view: opaque in the discovery button panel colour, with a
 * separator line along its top (horizontal) or its left side (vertical). Panel colour changes of
 * the views leave it as it is.
 */
public class HighlightedPanel extends JPanel {

  private int orientation;

  public HighlightedPanel(LayoutManager layout, int orientation) {
    super(layout);
    this.orientation = orientation;
    setOpaque(true);
    setBackground(Constants.DISCOVERY_BUTTON_PANEL_COLOR);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Color old = g.getColor();
    g.setColor(Constants.SEPARATOR_COLOR);
    if (orientation == SwingConstants.VERTICAL) {
      g.drawLine(0, 0, 0, getHeight() - 1);
    } else {
      g.drawLine(0, 0, getWidth() - 1, 0);
    }
    g.setColor(old);
  }
}
