package com.seldelor.gui.newclient.navigation;

/**
 * The title button of a tray that only opens its drawer: pressing it chooses no view, so it
 * adds no step to the view history.
 */
public class DrawerButton extends SliderButton {

  public DrawerButton(String title) {
    super(title);
  }
}
