package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Saves the user preferences when the main client window is closed (the frame is then only
 * hidden).
 */
class WindowMonitor extends WindowAdapter {

  public void windowClosing(WindowEvent e) {
    GuiMain.saveUserPreferences();
  }
}
