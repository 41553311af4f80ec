/*
 * Callbacks a client application window offers: post-creation setup, discovery state queries,
 * control panel menu handling and discover-new button visibility.
 */
package com.seldelor.gui.client;

import java.awt.event.ActionEvent;

public interface ApplicationControl {
	public void postCreate();
	public boolean hasDiscoveredItems();
	public void controlPanelMenuItemActionPerformed(ActionEvent actionEvent);
	public boolean isDiscoverDialogNull();
	public void setDiscoverNewButton(boolean visible);
}
