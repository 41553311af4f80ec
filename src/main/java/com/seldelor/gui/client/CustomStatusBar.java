package com.seldelor.gui.client;

import com.seldelor.gui.newclient.framework.CollationBorder;
import com.seldelor.visual.Constants;

import javax.swing.JPanel;

/**
 * The status bar at the bottom of the client window, in the general background colour with the
 * client's border.
 */
class CustomStatusBar extends JPanel {

  CustomStatusBar() {
    setBackground(Constants.GENERAL_BACKGROUND_COLOR);
    setBorder(new CollationBorder());
  }
}
