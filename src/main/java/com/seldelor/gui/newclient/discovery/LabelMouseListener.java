package com.seldelor.gui.newclient.discovery;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Makes the "first time discovery" hint of the overview behave as a link: a hand cursor over
 * it, and a click takes the user to the scope view.
 */
class LabelMouseListener extends MouseAdapter {

  private DiscoveryOverviewView view;

  private long version;

  LabelMouseListener(DiscoveryOverviewView view, long version) {
    this.view = view;
    this.version = version;
  }

  public void mouseEntered(MouseEvent e) {
    e.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  public void mouseExited(MouseEvent e) {
    e.getComponent().setCursor(Cursor.getDefaultCursor());
  }

  public void mouseClicked(MouseEvent e) {
    view.firstTimeSelected();
  }
}
