/*
 * Shows a check-box tree whose root selects or clears all items at once. Every row starts checked.
 * A mouse press on any row flips that row's flag. Flipping the root copies its new state to every
 * child. Unchecking a child also unchecks the root.
 */
package com.seldelor.gui.client.util;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.CheckBoxListData;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The items offered for deletion, each with a check box under a root that checks or unchecks
 * them all. Items start checked.
 */
class DeleteSelectionTree extends JTree {

  private long version;

  DeleteSelectionTree(long version) {
    // Placeholder model with an empty root until initTree supplies the items.
    super(new DefaultTreeModel(new DefaultMutableTreeNode()));
    this.version = version;
    setCellRenderer(new NCTTreeRenderer());
    setShowsRootHandles(true);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        // getPathForLocation gives null below the last row, which toggle ignores. Any press on a
        // row toggles it, not only a press on its box.
        toggle(getPathForLocation(e.getX(), e.getY()));
      }
    });
  }

  /** Shows the items (model objects or view components) below a checked root. */
  public void initTree(Object[] items) {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(new CheckBoxListData(true,
        GuiClientLocalizedMessages.getUIString("all")));
    // A null array leaves only the root.
    for (int i = 0; items != null && i < items.length; i++) {
      root.add(new DefaultMutableTreeNode(new CheckBoxListData(true, items[i])));
    }
    setModel(new DefaultTreeModel(root));
    // Opens the root so the items are visible.
    expandRow(0);
  }

  private void toggle(TreePath path) {
    if (path == null) {
      return;
    }
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
    if (!(node.getUserObject() instanceof CheckBoxListData)) {
      return;
    }
    CheckBoxListData data = (CheckBoxListData) node.getUserObject();
    data.isSelected = !data.isSelected;
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) getModel().getRoot();
    // Example: with three checked items, clicking the second unchecks it and the root. Clicking it
    // again rechecks only it, and the root stays unchecked until it is clicked itself.
    if (node == root) {
      for (int i = 0; i < root.getChildCount(); i++) {
        ((CheckBoxListData) ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject()).isSelected = data.isSelected;
      }
    } else if (!data.isSelected) {
      ((CheckBoxListData) root.getUserObject()).isSelected = false;
    }
    // The flags are changed directly without a model event, so the tree is repainted here.
    repaint();
  }
}
