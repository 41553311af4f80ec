package com.seldelor.gui.newclient.actions;

import com.seldelor.visual.Constants;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Model class tree of the priority rules editor: classes with rules of their own are shown in
 * bold on the master data colour, classes that inherit rules from a superclass in italics.
 */
class ColoredTreeCellRenderer extends DefaultTreeCellRenderer {

  private EditPriorityRulesDialog dialog;

  ColoredTreeCellRenderer(EditPriorityRulesDialog dialog) {
    this.dialog = dialog;
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
      boolean expanded, boolean leaf, int row, boolean hasFocus) {
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    Font font = tree.getFont();
    setOpaque(false);
    if (value instanceof DefaultMutableTreeNode) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      String name = String.valueOf(node.getUserObject());
      if (dialog.hasPriorityRules(name)) {
        font = font.deriveFont(Font.BOLD);
        if (!sel) {
          setOpaque(true);
          setBackground(Constants.MASTER_DATA_COLOR);
        }
      } else if (dialog.parentHasPriorityRules(node)) {
        font = font.deriveFont(Font.ITALIC);
      }
    }
    setFont(font);
    return this;
  }
}
