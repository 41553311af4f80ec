// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.swing;

import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a tree table model as table rows: the nodes whose ancestors are all expanded, in tree
 * order. The expansion state belongs to the adapter, so it goes with it to another table.
 */
class TreeTableAdapter extends AbstractTableModel implements TreeModelListener
{
  private static final long serialVersionUID = 1L;

  final JCTreeTableModel model;
  private final Set<TreePath> expanded = new HashSet<TreePath>();
  private final List<TreePath> rows = new ArrayList<TreePath>();
  private boolean rootVisible = true;

  TreeTableAdapter(JCTreeTableModel model)
  {
    this.model = model;
    model.addTreeModelListener(this);
    rebuild();
  }

  void setRootVisible(boolean visible)
  {
    rootVisible = visible;
    rebuild();
  }

  boolean isExpanded(TreePath path)
  {
    return expanded.contains(path);
  }

  /**
   * Expands the path and its ancestors; false when it was already expanded.
   */
  boolean expand(TreePath path)
  {
    boolean changed = false;
    for (TreePath p = path; p != null; p = p.getParentPath()) {
      changed |= expanded.add(p);
    }
    if (changed) {
      rebuild();
    }
    return changed;
  }

  boolean collapse(TreePath path)
  {
    boolean changed = expanded.remove(path);
    if (changed) {
      rebuild();
    }
    return changed;
  }

  TreePath pathAt(int row)
  {
    return row >= 0 && row < rows.size() ? rows.get(row) : null;
  }

  private void rebuild()
  {
    rows.clear();
    Object root = model.getRoot();
    if (root != null) {
      TreePath rootPath = new TreePath(root);
      if (rootVisible) {
        add(rootPath);
      } else {
        addChildren(rootPath);
      }
    }
    fireTableDataChanged();
  }

  private void add(TreePath path)
  {
    rows.add(path);
    if (expanded.contains(path)) {
      addChildren(path);
    }
  }

  private void addChildren(TreePath path)
  {
    Object node = path.getLastPathComponent();
    for (int i = 0; i < model.getChildCount(node); i++) {
      add(path.pathByAddingChild(model.getChild(node, i)));
    }
  }

  public int getRowCount()
  {
    return rows.size();
  }

  public int getColumnCount()
  {
    return model.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return model.getColumnName(column);
  }

  public Class<?> getColumnClass(int column)
  {
    Class<?> c = model.getColumnClass(column);
    return c == null ? Object.class : c;
  }

  public Object getValueAt(int row, int column)
  {
    return model.getValueAt(rows.get(row).getLastPathComponent(), column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return model.isCellEditable(rows.get(row).getLastPathComponent(), column);
  }

  public void setValueAt(Object value, int row, int column)
  {
    model.setValueAt(value, rows.get(row).getLastPathComponent(), column);
  }

  public void treeNodesChanged(TreeModelEvent e)
  {
    fireTableDataChanged();
  }

  public void treeNodesInserted(TreeModelEvent e)
  {
    rebuild();
  }

  public void treeNodesRemoved(TreeModelEvent e)
  {
    rebuild();
  }

  public void treeStructureChanged(TreeModelEvent e)
  {
    rebuild();
  }
}
