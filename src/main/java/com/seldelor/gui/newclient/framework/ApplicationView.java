package com.seldelor.gui.newclient.framework;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * A view shown in the view panel of an ApplicationMainView, with the menus and tool bar buttons
 * it adds while it is shown.
 */
public interface ApplicationView {

  /** Called just before the view is put into the view panel. */
  void beforeShown();

  JComponent getView();

  /** Menus added to the menu bar while the view is shown, or null. */
  JMenu[] getMenuItems();

  /** Tool bar buttons added while the view is shown (a null entry is a separator), or null. */
  JButton[] getToolbarButtons();
}
