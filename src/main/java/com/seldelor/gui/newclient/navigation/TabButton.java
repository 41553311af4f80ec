package com.seldelor.gui.newclient.navigation;

/**
 * The title button of a tray whose entries select views (each press is a step of the view
 * history).
 */
class TabButton extends SliderButton {

  TabButton(String title) {
    super(title);
  }
}
