// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.treetable;

import javax.swing.tree.TreeModel;

/**
 * A tree whose nodes have a value in each of several columns.
 */
public interface JCTreeTableModel extends TreeModel
{
  int getColumnCount();

  String getColumnName(int column);

  Class getColumnClass(int column);

  Object getValueAt(Object node, int column);

  boolean isCellEditable(Object node, int column);

  void setValueAt(Object value, Object node, int column);
}
