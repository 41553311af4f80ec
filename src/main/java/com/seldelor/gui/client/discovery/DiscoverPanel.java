package com.seldelor.gui.client.discovery;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;

/**
 * Texts of the discovery states shown in the status bar of the client window.
 */
public class DiscoverPanel {

  public static final String STARTING_STRING = GuiClientLocalizedMessages.getUIString("discovery_status_starting");

  public static final String RUNNING_STRING = GuiClientLocalizedMessages.getUIString("discovery_status_running");

  public static final String ABORTING_STRING = GuiClientLocalizedMessages.getUIString("discovery_status_aborting");

  private DiscoverPanel() {
  }
}
