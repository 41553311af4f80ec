package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;

import java.awt.event.ActionEvent;

/**
 * Check item of the Display menu that shows or hides the side bar of the console of its
 * version, by firing "showSidebarProperty" or "hideSidebarProperty" and "showSideBar".
 */
public class ShowSidebarAction extends BaseAppAction {

  private long version;

  private boolean selected = true;

  public ShowSidebarAction(String name, long version) {
    super(name);
    this.version = version;
    setType(CHECK);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void performAction(ActionEvent e) {
    selected = !selected;
    Long v = new Long(version);
    PropertyChangeHandler.getSharedInstance().firePropertyChange(
        selected ? "showSidebarProperty" : "hideSidebarProperty", v, "");
    PropertyChangeHandler.getSharedInstance().firePropertyChange("showSideBar", v,
        String.valueOf(selected));
  }
}
