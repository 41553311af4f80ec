package com.seldelor.gui.client.customserver;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.PropertyChangeHandler;

import javax.swing.SwingUtilities;

/**
 * Run in the background after a template's icon changed: reloads the templates the trees and
 * graphs take their icons from, then asks the views of the version to reload.
 */
class UpdateServers implements Runnable {

  private long version;

  UpdateServers(long version) {
    this.version = version;
  }

  public void run() {
    GuiUtil.reload(version);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        PropertyChangeHandler.getSharedInstance().firePropertyChange("reload", new Long(version), "");
      }
    });
  }
}
