package com.seldelor.gui.newclient.discovery;

import javax.swing.JSplitPane;

/**
 * Puts the divider of the activity and error split pane in the middle once the pane has a size.
 */
class SplitterRunnable implements Runnable {

  private JSplitPane splitter;

  SplitterRunnable(JSplitPane splitter) {
    this.splitter = splitter;
  }

  public void run() {
    splitter.setDividerLocation(0.5);
  }
}
