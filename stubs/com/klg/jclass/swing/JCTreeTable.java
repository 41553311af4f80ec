// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.swing;

import com.klg.jclass.cell.EditorRendererRegistry;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;
import com.klg.jclass.util.swing.JCSortableTable;
import com.klg.jclass.util.swing.JCTableColumn;
import com.klg.jclass.util.treetable.JCTreeIconRenderer;
import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

/**
 * A table whose rows are the expanded part of a tree: the first column shows each node indented
 * by its depth, with its icon; a double click on a row expands or collapses it.
 */
public class JCTreeTable extends JCSortableTable
{
  private static final long serialVersionUID = 1L;
  private static final int INDENT = 16;

  private JCTreeIconRenderer iconRenderer;
  private TableCellRenderer treeRenderer;
  private final Map<Class<?>, JCComponentCellRenderer> registeredRenderers = new HashMap<Class<?>, JCComponentCellRenderer>();
  private boolean scrollsOnExpand;
  private boolean showsRootHandles;
  private int showNodeLines;
  private int switchPolicy;

  public JCTreeTable(JCTreeTableModel model)
  {
    super(new TreeTableAdapter(model));
    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2) {
          TreePath path = pathForRow(rowAtPoint(e.getPoint()));
          if (path != null) {
            if (adapter().isExpanded(path)) {
              collapse(path);
            } else {
              expandPath(path);
            }
          }
        }
      }
    });
  }

  private TreeTableAdapter adapter()
  {
    TableModel m = getModel();
    return m instanceof TreeTableAdapter ? (TreeTableAdapter) m : null;
  }

  private TreePath pathForRow(int row)
  {
    TreeTableAdapter a = adapter();
    return a == null ? null : a.pathAt(row);
  }

  public void setRootVisible(boolean visible)
  {
    if (adapter() != null) {
      adapter().setRootVisible(visible);
    }
  }

  /**
   * How lines between nodes are drawn; the stand-in draws none.
   */
  public void setShowNodeLines(int how)
  {
    showNodeLines = how;
  }

  public void setShowsRootHandles(boolean show)
  {
    showsRootHandles = show;
  }

  /**
   * What switches a row between expanded and collapsed; in the stand-in, a double click.
   */
  public void setSwitchPolicy(int policy)
  {
    switchPolicy = policy;
  }

  public void setScrollsOnExpand(boolean scroll)
  {
    scrollsOnExpand = scroll;
  }

  public void setTreeIconRenderer(JCTreeIconRenderer renderer)
  {
    iconRenderer = renderer;
    repaint();
  }

  public void addTreeExpansionListener(TreeExpansionListener listener)
  {
    listenerList.add(TreeExpansionListener.class, listener);
  }

  public void expandPath(TreePath path)
  {
    TreeTableAdapter a = adapter();
    if (a != null && a.expand(path)) {
      TreeExpansionEvent e = new TreeExpansionEvent(this, path);
      for (TreeExpansionListener l : listenerList.getListeners(TreeExpansionListener.class)) {
        l.treeExpanded(e);
      }
      if (scrollsOnExpand) {
        scrollToPath(path);
      }
    }
  }

  private void collapse(TreePath path)
  {
    if (adapter().collapse(path)) {
      TreeExpansionEvent e = new TreeExpansionEvent(this, path);
      for (TreeExpansionListener l : listenerList.getListeners(TreeExpansionListener.class)) {
        l.treeCollapsed(e);
      }
    }
  }

  private void scrollToPath(TreePath path)
  {
    for (int r = 0; r < getRowCount(); r++) {
      if (path.equals(pathForRow(r))) {
        scrollRectToVisible(getCellRect(r, 0, true));
        return;
      }
    }
  }

  public void expandRow(int row)
  {
    TreePath path = pathForRow(row);
    if (path != null) {
      expandPath(path);
    }
  }

  /**
   * The path of the selected row's node, or null.
   */
  public TreePath getSelectionPath()
  {
    return pathForRow(getSelectedRow());
  }

  /**
   * The tree column shows the node indented by its depth, with its icon.
   */
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    if (convertColumnIndexToModel(column) != 0 || adapter() == null) {
      // A column of a registry type is drawn by the renderer registered for its value's class.
      TableColumn tableColumn = getColumnModel().getColumn(column);
      String type = tableColumn instanceof JCTableColumn ? ((JCTableColumn) tableColumn).getRegistryType() : null;
      Object value = type == null ? null : getValueAt(row, column);
      Class<?> renderer = value == null ? null
          : EditorRendererRegistry.getCentralRegistry().getRendererClass(value.getClass(), type);
      if (renderer != null) {
        return registeredRenderer(renderer);
      }
      return super.getCellRenderer(row, column);
    }
    if (treeRenderer == null) {
      treeRenderer = new TreeCellRenderer();
    }
    return treeRenderer;
  }

  /**
   * The registered renderer of the class, made once, told the table's font and background.
   */
  private TableCellRenderer registeredRenderer(Class<?> type)
  {
    JCComponentCellRenderer made = registeredRenderers.get(type);
    if (made == null) {
      try {
        made = (JCComponentCellRenderer) type.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      registeredRenderers.put(type, made);
    }
    final JCComponentCellRenderer renderer = made;
    return new TableCellRenderer()
    {
      public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected,
          boolean hasFocus, int r, int c)
      {
        return renderer.getRendererComponent(new JCCellInfo()
        {
          public Color getBackground()
          {
            return table.getBackground();
          }

          public Font getFont()
          {
            return table.getFont();
          }

          public boolean isEditable()
          {
            return false;
          }
        }, value, hasFocus);
      }
    };
  }

  /**
   * Draws a tree column cell: the node indented by its depth, with its icon.
   */
  private class TreeCellRenderer extends DefaultTableCellRenderer
  {
    private static final long serialVersionUID = 1L;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int r, int c)
    {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, r, c);
      TreeTableAdapter a = adapter();
      TreePath path = a.pathAt(r);
      if (path != null) {
        Object node = path.getLastPathComponent();
        boolean leaf = a.model.isLeaf(node);
        boolean open = a.isExpanded(path);
        Icon icon = UIManager.getIcon(leaf ? "Tree.leafIcon" : open ? "Tree.openIcon" : "Tree.closedIcon");
        if (iconRenderer != null) {
          icon = iconRenderer.getNodeIcon(a.model, node, node, node.getClass(), leaf, open, icon);
        }
        setIcon(icon);
        setBorder(javax.swing.BorderFactory.createEmptyBorder(0, INDENT * (path.getPathCount() - 1), 0, 0));
      }
      return this;
    }
  }

  /**
   * The header of the tree column: a sortable header with a button to expand or collapse all.
   */
  public static class SwitchRenderer extends JCSortableTable.SortableHeaderRenderer
  {
    private static final long serialVersionUID = 1L;

    protected JButton switchButton = new JButton();

    protected SwitchRenderer()
    {
      add(switchButton, BorderLayout.WEST);
    }
  }

  /**
   * The tree column, headed by a SwitchRenderer.
   */
  public static class SwitchTableColumn extends JCSortableTable.SortableTableColumn
  {
    private static final long serialVersionUID = 1L;

    public SwitchTableColumn(int modelIndex)
    {
      super(modelIndex);
    }

    protected TableCellRenderer createDefaultHeaderRenderer()
    {
      return new SwitchRenderer();
    }
  }
}
