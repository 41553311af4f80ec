package com.seldelor.gui.newclient;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens on the navigation area while it is collapsed: a click there expands it again.
 */
class SideBarMouseListener extends MouseAdapter {

  private SideBar sideBar;

  private long version;

  SideBarMouseListener(SideBar sideBar, long version) {
    this.sideBar = sideBar;
    this.version = version;
  }

  public void mouseClicked(MouseEvent e) {
    if (sideBar.getShowState()) {
      sideBar.setShowState(false);
    }
  }
}
