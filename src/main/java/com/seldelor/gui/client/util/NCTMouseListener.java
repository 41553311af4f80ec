package com.seldelor.gui.client.util;

import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.proxy.viewmgr.relationships.data.RelRowData;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Toggles the check box of the node clicked in a node-centred selection tree (relationship or
 * node type rows); a check goes down to the node's children. A click that only expanded or
 * collapsed a node is ignored.
 */
class NCTMouseListener extends MouseAdapter {

  public void mousePressed(MouseEvent e) {
    NCTSelectionTree tree = (NCTSelectionTree) e.getSource();
    if (tree.getIgnoreClick()) {
      tree.setIgnoreClick(false);
      return;
    }
    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
    if (path == null || !(path.getLastPathComponent() instanceof DefaultMutableTreeNode)) {
      return;
    }
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
    Object data = node.getUserObject();
    boolean checked;
    if (data instanceof RelRowData) {
      checked = !((RelRowData) data).isSelected();
      ((RelRowData) data).setSelected(checked);
    } else if (data instanceof CheckBoxListData) {
      checked = !((CheckBoxListData) data).isSelected;
      ((CheckBoxListData) data).isSelected = checked;
    } else {
      return;
    }
    tree.select(node, checked);
    tree.repaint();
  }
}
