package com.seldelor.gui.newclient;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes presses on the label panel itself (its scroll arrows) to the panel.
 */
class LabelMouseListener extends MouseAdapter {

  private LabelPanel panel;

  LabelMouseListener(LabelPanel panel) {
    this.panel = panel;
  }

  public void mousePressed(MouseEvent e) {
    panel.mousePressed(e);
  }
}
