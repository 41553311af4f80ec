package com.seldelor.gui.newclient.navigation;

import javax.swing.JComponent;

/**
 * One tray of the slider view: a title button, a navigation component and the views its
 * navigation entries select.
 */
public interface Slider {

  String getTitle();

  SliderButton getButton();

  /** The tray's own component (its navigation list). */
  JComponent getView();

  /** The view registered under the navigation label, or null. */
  JComponent getDisplayView(String viewName);

  void beforeShown(String viewName);

  void afterShown(String viewName);

  void setSelectedButton(String title);

  /** Offers to save a changed view before another one is shown. */
  void save();
}
