package com.seldelor.gui.pegasus.framework;

import javax.swing.ImageIcon;

/**
 * One entry of a navigation list: its icon, the title that selects the view, the title shown
 * (translated) and the full label it was made from (subType).
 */
public class NavItem {

  public ImageIcon icon;

  public String title;

  public String displayTitle;

  public String subType;

  public String type;

  public NavItem(ImageIcon icon, String title, String type) {
    this.icon = icon;
    this.title = title;
    this.displayTitle = title;
    this.type = type;
  }

  public String getSubType() {
    return subType;
  }

  public String toString() {
    return displayTitle;
  }
}
