package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Discovery menu item: starts a discovery through the discovery view, as its "run discovery"
 * button does. It is enabled and disabled by "enableRunDiscovery" events for its version.
 */
public class RunDiscoveryAction extends BaseAppAction implements PropertyChangeListener {

  /** The action command of the discovery view's run button. */
  private static final String RUN_DISCOVERY = "button_run_discovery";

  private long version;

  private ActionListener discoveryView;

  public RunDiscoveryAction(long version, ActionListener discoveryView) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_run_discovery"));
    this.version = version;
    this.discoveryView = discoveryView;
    PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
  }

  public void performAction(ActionEvent e) {
    if (discoveryView != null) {
      discoveryView.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
          RUN_DISCOVERY));
    }
  }

  public void propertyChange(PropertyChangeEvent evt) {
    if (evt.getOldValue() instanceof Long && ((Long) evt.getOldValue()).longValue() != version) {
      return;
    }
    if (evt.getPropertyName().equals("enableRunDiscovery")) {
      setEnabled(Boolean.valueOf(String.valueOf(evt.getNewValue())).booleanValue());
    }
  }
}
