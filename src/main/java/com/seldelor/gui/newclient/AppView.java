package com.seldelor.gui.newclient;

/**
 * A view of the main panel whose state is saved with the user preferences when the console
 * saves or closes.
 */
interface AppView {

  void save();
}
