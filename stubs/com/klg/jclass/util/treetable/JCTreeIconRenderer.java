// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.treetable;

import javax.swing.Icon;
import javax.swing.tree.TreeModel;

/**
 * Chooses the icon of a tree node; icon is the one that would be shown otherwise.
 */
public interface JCTreeIconRenderer
{
  Icon getNodeIcon(TreeModel treeModel, Object node, Object userObject, Class nodeClass, boolean leaf,
      boolean expanded, Icon icon);
}
