/*
 * Turns mouse presses on the scope selection tree into check-box toggles and keeps parent and
 * child ticks consistent. Clicking the scope root or group root ticks or clears its whole subtree.
 * Clicking any other non-element node toggles it and, when scope elements are selectable, copies
 * the new state to its loaded children. Clicking a scope element toggles it only in that mode.
 * After a toggle, an unticked child unticks its parent and grandparent, and a ticked child ticks
 * each ancestor whose children are now all ticked.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.CheckBoxListData;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;

class ScopeListMouseListener extends MouseAdapter {
	/**
	 * Returns -1 for a ScopeTreeNode whose children have not been loaded, so child loops skip it
	 * and the double-click check treats it as having none.
	 */
	private int getPassiveChildCount(final DefaultMutableTreeNode node) {
    	if (node instanceof ScopeTreeNode) {
    		ScopeTreeNode scopeNode = (ScopeTreeNode)node;
    		if (scopeNode.isGotChildren()) {
    			return scopeNode.getChildCount();
    		}
    		else {
    			return -1;
    		}
    	} else {
    		return node.getChildCount();
    	}
	}
    @Override
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);

        final ScopeSelectionTree tree = (ScopeSelectionTree) e.getSource();

        // The ignore flag is one-shot: it swallows exactly one press and is then reset.
        if (tree.getIgnoreClick()) {
          tree.setIgnoreClick(false);
          return;
        }

        if (tree.getSelectionPath() == null || tree.getSelectionPath().getLastPathComponent() == null) {
          return;
        }

        final Object selectedObject = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
        final DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedObject;

        Object item = node.getUserObject();
        if (item == null) {
          return;
        }

        // A double click on a node with loaded children is left alone and changes no ticks.
        if (getPassiveChildCount(node) > 0 && e.getClickCount() > 1) {
        	return;
        }
        final ScopeTreeModel model = (ScopeTreeModel) tree.getModel();
        final DefaultMutableTreeNode modelRoot = (DefaultMutableTreeNode) model.getRoot();
        if (item instanceof CheckBoxListData) {
    	  final DefaultMutableTreeNode scopeRoot = model.getScopeRoot();
    	  final DefaultMutableTreeNode groupRoot = model.getGroupRoot();
          final boolean isScopeElementsSelectable = model.isScopeElementsSelectable();
          final boolean isScopeElement = node instanceof ScopeTreeNode && ((ScopeTreeNode)node).isScopeElement();
          boolean checkParentNode = true;
          CheckBoxListData data = ((CheckBoxListData) item);
          if (node == scopeRoot) {
            data.isSelected = !data.isSelected;
            if (data.isSelected) {
            	tree.selectAll(scopeRoot);
            }
            else {
            	tree.clearAll(scopeRoot);
            }
          } else if (node == groupRoot) {
              data.isSelected = !data.isSelected;
              if (data.isSelected) {
                  tree.selectAll(groupRoot);
              }
              else {
                  tree.clearAll(groupRoot);
              }
          } else if (!isScopeElement) {
            data.isSelected = !data.isSelected;
            if (isScopeElementsSelectable) {
              int count = getPassiveChildCount(node);
              for (int i = 0; i < count; i++) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
                CheckBoxListData childData = (CheckBoxListData) child.getUserObject();
                childData.isSelected = data.isSelected;
              }
            }
          } else {
        	  // must be scope element
              if (isScopeElementsSelectable) {
            	  data.isSelected = !data.isSelected;
              }
              else {
                  // When elements are not selectable, the click changes nothing, so the parent is
                  // not re-evaluated.
                  checkParentNode = false;
              }
          }
          if (checkParentNode) {
              DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
              if (parent!= null && parent != modelRoot) {
                  // If all children are checked then parent must be checked
                  // If the parent is checked then if any of the children are unchecked,  the parent must be unchecked  
                  CheckBoxListData parentData = (CheckBoxListData)parent.getUserObject();
                  // Clears ticks only two levels up, the parent and the grandparent, and not
                  // further.
                  if (parentData.isSelected && !data.isSelected) {
                	  parentData.isSelected = false;
                      parent = (DefaultMutableTreeNode) parent.getParent();
                      if (parent != null) {
                          parentData = (CheckBoxListData)parent.getUserObject();
                          if (parentData.isSelected) {
                        	  parentData.isSelected = false;
                          }
                      }
                  }
                  else if (!parentData.isSelected && data.isSelected) {
                      checkIfAllchecked(parent, modelRoot);
                  }
              }
          }
        } else {
          // For a node whose user object is not check-box data, only the parent's all-ticked state
          // is re-evaluated.
          checkIfAllchecked((DefaultMutableTreeNode) node.getParent(), modelRoot);
        }

        tree.repaint();
      }

      /**
       * Stops at null, at the model root, or at the first unticked child; otherwise it ticks the
       * node and repeats on its parent. A node with no children is ticked straight away, because
       * the loop has nothing to check.
       */
      public void checkIfAllchecked(DefaultMutableTreeNode node, final DefaultMutableTreeNode modelRoot) {
          if (node == null || node == modelRoot) {
              return;
          }


          // If all children are checked then mark the parent checked
          int count = node.getChildCount();
          for (int i = 0; i < count; i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            CheckBoxListData childData = (CheckBoxListData) child.getUserObject();
            if (!childData.isSelected) {
                return;
            }
          }
          CheckBoxListData childData = (CheckBoxListData)node.getUserObject();
          childData.isSelected = true;
          checkIfAllchecked((DefaultMutableTreeNode)node.getParent(), modelRoot);
      }
}
