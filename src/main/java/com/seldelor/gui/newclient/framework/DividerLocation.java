package com.seldelor.gui.newclient.framework;

import javax.swing.JSplitPane;

/**
 * Sets the divider of each split pane to its proportional location, once the panes are shown and
 * have a size.
 */
class DividerLocation implements Runnable {

  private JSplitPane[] splitters;

  private double[] values;

  DividerLocation(JSplitPane[] splitters, double[] values) {
    this.splitters = splitters;
    this.values = values;
  }

  public void run() {
    if (splitters == null || values == null) {
      return;
    }
    for (int i = 0; i < splitters.length && i < values.length; i++) {
      if (splitters[i] != null && values[i] >= 0) {
        splitters[i].setDividerLocation(values[i]);
      }
    }
  }
}
