package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the anchors and gateways view of the discovery tray.
 */
public class AnchorHostsAction extends ShowDiscoveryViewAction {

  public AnchorHostsAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_anchors_and_gateways"), DiscoverySlider.DISCOVERY_ANCHORS, version);
  }
}
