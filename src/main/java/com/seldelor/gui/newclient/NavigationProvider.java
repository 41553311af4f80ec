package com.seldelor.gui.newclient;

import javax.swing.JComponent;

/**
 * The navigation part of a slider or topic view: a list of labelled actions, each firing a
 * "changeView" property when chosen.
 */
public interface NavigationProvider {

  /** Adds one action per label; properties[i] is the value fired for labels[i]. */
  void setActions(String[] labels, String[] properties, String type);

  void addAction(String label, String property, String type);

  /** The component that shows the actions. */
  JComponent getNavigator();

  /** The title of the selected action, or "" when none is selected. */
  String getCurrentSelection();
}
