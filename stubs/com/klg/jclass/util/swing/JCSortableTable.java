// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A table whose columns are made by createSortableTableColumn, with a sort button in each header.
 * The stand-in keeps whether the table is sortable but does not sort.
 */
public class JCSortableTable extends JTable
{
  private static final long serialVersionUID = 1L;

  private boolean sortable;

  public JCSortableTable(TableModel model)
  {
    super(model);
  }

  public void setSortable(boolean sortable)
  {
    this.sortable = sortable;
  }

  /**
   * The column for a model column.
   */
  public TableColumn createSortableTableColumn(int column)
  {
    return new SortableTableColumn(column);
  }

  /**
   * Makes the columns with createSortableTableColumn, headed by the model's column names.
   */
  public void createDefaultColumnsFromModel()
  {
    TableModel m = getModel();
    if (m == null) {
      return;
    }
    while (getColumnModel().getColumnCount() > 0) {
      getColumnModel().removeColumn(getColumnModel().getColumn(0));
    }
    for (int i = 0; i < m.getColumnCount(); i++) {
      TableColumn c = createSortableTableColumn(i);
      c.setHeaderValue(m.getColumnName(i));
      addColumn(c);
    }
  }

  /**
   * A column header: a label and a sort button.
   */
  public static class SortableHeaderRenderer extends JPanel implements TableCellRenderer
  {
    private static final long serialVersionUID = 1L;

    protected JLabel label = new JLabel();
    protected JButton sortButton = new JButton();

    protected SortableHeaderRenderer()
    {
      super(new BorderLayout());
      add(label, BorderLayout.CENTER);
      add(sortButton, BorderLayout.EAST);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column)
    {
      label.setText(value == null ? "" : value.toString());
      return this;
    }
  }

  /**
   * A column headed by a SortableHeaderRenderer.
   */
  public static class SortableTableColumn extends JCTableColumn
  {
    private static final long serialVersionUID = 1L;

    public SortableTableColumn(int modelIndex)
    {
      super(modelIndex);
      setHeaderRenderer(createDefaultHeaderRenderer());
    }

    protected TableCellRenderer createDefaultHeaderRenderer()
    {
      return new SortableHeaderRenderer();
    }
  }
}
