package com.seldelor.gui.newclient.discovery;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Tells the log dialog that the find text changed, so the next find starts from the top.
 */
class MyKeyListener extends KeyAdapter {

  private LogDetailsDialog dialog;

  MyKeyListener(LogDetailsDialog dialog) {
    this.dialog = dialog;
  }

  public void keyPressed(KeyEvent e) {
    dialog.keyPressed();
  }
}
