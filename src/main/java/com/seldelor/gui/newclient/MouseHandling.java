package com.seldelor.gui.newclient;

import java.awt.event.MouseEvent;

/**
 * Carries a mouse event as the new value of a "mousePressed" property change.
 */
class MouseHandling {

  MouseEvent e;

  MouseHandling(MouseEvent e) {
    this.e = e;
  }
}
