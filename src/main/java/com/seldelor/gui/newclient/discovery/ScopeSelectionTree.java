package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.CheckBoxListData;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of the scope sets and scope groups with a check box at each node, to choose what a
 * discovery runs on. The scope data is loaded by initTree.
 */
class ScopeSelectionTree extends JTree {

  private long version;

  private boolean scopeElementsSelectable;

  private boolean ignoreClick;

  ScopeSelectionTree(long version, boolean scopeElementsSelectable) {
    super(new DefaultTreeModel(new DefaultMutableTreeNode()));
    this.version = version;
    this.scopeElementsSelectable = scopeElementsSelectable;
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer(new ScopeTreeRenderer());
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    addMouseListener(new ScopeListMouseListener());
    // A click that only expands or collapses a node must not toggle its check box; the mouse
    // listener clears the flag again.
    addTreeWillExpandListener(new TreeWillExpandListener() {
      public void treeWillExpand(TreeExpansionEvent event) {
        ignoreClick = true;
      }

      public void treeWillCollapse(TreeExpansionEvent event) {
        ignoreClick = true;
      }
    });
  }

  /** Loads the scope sets and groups from the server. */
  public void initTree() {
    setModel(new ScopeTreeModel(version, scopeElementsSelectable, new DefaultMutableTreeNode(),
        this));
  }

  public ScopeTreeModel getScopeTree() {
    return (ScopeTreeModel) getModel();
  }

  /** Whether the next click is to be ignored (it only expanded or collapsed a node). */
  public boolean getIgnoreClick() {
    return ignoreClick;
  }

  public void setIgnoreClick(boolean ignoreClick) {
    this.ignoreClick = ignoreClick;
  }

  /** Checks the node and everything below it. */
  public void selectAll(DefaultMutableTreeNode node) {
    setChecked(node, true);
    repaint();
  }

  /** Unchecks the node and everything below it. */
  public void clearAll(DefaultMutableTreeNode node) {
    setChecked(node, false);
    repaint();
  }

  private void setChecked(DefaultMutableTreeNode node, boolean checked) {
    if (node.getUserObject() instanceof CheckBoxListData) {
      ((CheckBoxListData) node.getUserObject()).isSelected = checked;
    }
    for (int i = 0; i < node.getChildCount(); i++) {
      setChecked((DefaultMutableTreeNode) node.getChildAt(i), checked);
    }
  }
}
