package com.seldelor.gui.newclient.statemanagement;

import com.klg.jclass.util.treetable.JCTreeIconRenderer;
import com.seldelor.gui.client.Icons;
import com.seldelor.monitor.statemanager.StateChangeEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeModel;

/**
 * Icon of an event row in the discovery event tree: the icon of the event's severity (error,
 * warning or information); rows without an event keep the default icon.
 */
class DiscoveryCellRenderer implements JCTreeIconRenderer {

  private long version;

  DiscoveryCellRenderer(long version) {
    this.version = version;
  }

  public Icon getNodeIcon(TreeModel treeModel, Object node, Object userObject, Class nodeClass,
      boolean leaf, boolean expanded, Icon icon) {
    if (node instanceof EventTableTreeNode) {
      StateChangeEvent event = ((EventTableTreeNode) node).getEvent();
      if (event != null) {
        String key;
        switch (event.getNewSeverity()) {
        case 5:
          key = "event_error";
          break;
        case 4:
          key = "event_warning";
          break;
        default:
          key = "event_info";
        }
        ImageIcon severityIcon = Icons.getInstance().getIcon(key);
        if (severityIcon != null) {
          return severityIcon;
        }
      }
    }
    return icon;
  }
}
