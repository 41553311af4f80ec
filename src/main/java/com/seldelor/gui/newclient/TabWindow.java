package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * Popup window that shows the content of a tab of a CustomTab in popup mode, placed by the
 * CustomTab just under its tab.
 */
class TabWindow extends JWindow {

  private String title;

  private Tab label;

  private CustomTab customTab;

  TabWindow(Frame owner, Component component, String title, Tab label, CustomTab customTab) {
    super(owner);
    this.title = title;
    this.label = label;
    this.customTab = customTab;
    JPanel content = new JPanel(new BorderLayout());
    content.setBorder(BorderFactory.createLineBorder(Constants.DIALOG_BOTTOM_BORDER_COLOR));
    content.add(component, BorderLayout.CENTER);
    setContentPane(content);
    pack();
  }

  public String getTitle() {
    return title;
  }

  public Tab getTab() {
    return label;
  }

  public CustomTab getCustomTab() {
    return customTab;
  }
}
