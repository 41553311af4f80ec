// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A grid of cells drawn from a data source, with cell styles, row and column sizes and a cell
 * selection. Row and column -1 are the labels; -998 stands for all rows or columns with the
 * labels and -997 for all without them. A pixel size of 33000 or more asks for the size the
 * contents need, for which the stand-in uses its default size. A click on a cell selects it,
 * unless the selection policy is 0 (none), and tells the select listeners; selected cells are
 * drawn on the selection colour.
 */
public class JCTable extends JComponent
{
  private static final long serialVersionUID = 1L;
  static final int ALL_WITH_LABELS = -998;
  static final int ALL = -997;
  private static final int DEFAULT_WIDTH = 100;
  private static final int DEFAULT_HEIGHT = 20;
  private static final int AS_NEEDED = 33000;

  private TableDataModel dataSource;
  private final TableDataView dataView = new TableDataView();
  private final SelectionModel selection = new SelectionModel();
  private final JCCellStyle defaultCellStyle = new JCCellStyle();
  private final JCCellStyle defaultLabelStyle = new JCCellStyle();
  private final Map<Long, CellStyleModel> cellStyles = new HashMap<Long, CellStyleModel>();
  private final Map<Integer, Integer> widths = new HashMap<Integer, Integer>();
  private final Map<Integer, Integer> heights = new HashMap<Integer, Integer>();
  private final Map<Class<?>, Class<?>> renderers = new HashMap<Class<?>, Class<?>>();
  private final List<JCSelectListener> selectListeners = new ArrayList<JCSelectListener>();
  private boolean columnLabelDisplay = true;
  private boolean rowLabelDisplay = true;
  private boolean repaintEnabled = true;
  private int allowResizeBy;
  private int focusIndicator;
  private int selectionPolicy;
  private boolean selectIncludeLabels;
  private int visibleRows;
  private int visibleColumns;

  public JCTable()
  {
    defaultLabelStyle.editable = false;
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e)
      {
        JCCellPosition cell = XYToCell(e.getX(), e.getY());
        if (selectionPolicy != 0 && cell.row >= 0 && cell.column >= 0) {
          setSelectedCells(new JCCellRange(cell.row, cell.column, cell.row, cell.column));
          JCSelectEvent event = new JCSelectEvent(JCTable.this, cell.row, cell.row);
          for (JCSelectListener listener : new ArrayList<JCSelectListener>(selectListeners)) {
            listener.afterSelect(event);
          }
        }
      }
    });
  }

  public void setDataSource(TableDataModel dataSource)
  {
    this.dataSource = dataSource;
    cellStyles.clear();
    refresh();
  }

  public TableDataModel getDataSource()
  {
    return dataSource;
  }

  public TableDataView getDataView()
  {
    return dataView;
  }

  public int getNumRows()
  {
    return dataSource == null ? 0 : dataSource.getNumRows();
  }

  public int getNumColumns()
  {
    return dataSource == null ? 0 : dataSource.getNumColumns();
  }

  /**
   * While off, changes do not repaint; turning it on repaints once.
   */
  public void setRepaintEnabled(boolean on)
  {
    repaintEnabled = on;
    refresh();
  }

  private void refresh()
  {
    if (repaintEnabled) {
      revalidate();
      repaint();
    }
  }

  public void setPixelWidth(int column, int width)
  {
    widths.put(Integer.valueOf(column), Integer.valueOf(width));
    refresh();
  }

  public void setPixelHeight(int row, int height)
  {
    heights.put(Integer.valueOf(row), Integer.valueOf(height));
    refresh();
  }

  public void setAllowResizeBy(int how)
  {
    allowResizeBy = how;
  }

  public void setColumnLabelDisplay(boolean show)
  {
    columnLabelDisplay = show;
    refresh();
  }

  public void setRowLabelDisplay(boolean show)
  {
    rowLabelDisplay = show;
    refresh();
  }

  public void setFocusIndicator(int indicator)
  {
    focusIndicator = indicator;
  }

  public void setSelectionPolicy(int policy)
  {
    selectionPolicy = policy;
  }

  public void setSelectIncludeLabels(boolean include)
  {
    selectIncludeLabels = include;
  }

  public void addSelectListener(JCSelectListener listener)
  {
    selectListeners.add(listener);
  }

  /**
   * The renderer class for cell values of a class.
   */
  public void setCellRenderer(Class<?> valueClass, Class<?> rendererClass)
  {
    renderers.put(valueClass, rendererClass);
  }

  public CellStyleModel getDefaultCellStyle()
  {
    return defaultCellStyle;
  }

  public CellStyleModel getDefaultLabelStyle()
  {
    return defaultLabelStyle;
  }

  public void setCellStyle(int row, int column, CellStyleModel style)
  {
    cellStyles.put(key(row, column), style);
    refresh();
  }

  /**
   * The style of the cell: the one set for it, else one set for all its rows or columns, else a
   * new copy of the default style, which is then the cell's own.
   */
  public CellStyleModel getCellStyle(int row, int column)
  {
    CellStyleModel style = findStyle(row, column);
    if (style == null) {
      style = new JCCellStyle(isColumnLabel(row, column) || isRowLabel(row, column) ? defaultLabelStyle
          : defaultCellStyle);
      cellStyles.put(key(row, column), style);
    }
    return style;
  }

  private CellStyleModel findStyle(int row, int column)
  {
    int[] rows = { row, row >= 0 ? ALL : ALL_WITH_LABELS, ALL_WITH_LABELS };
    int[] columns = { column, column >= 0 ? ALL : ALL_WITH_LABELS, ALL_WITH_LABELS };
    for (int r : rows) {
      for (int c : columns) {
        CellStyleModel s = cellStyles.get(key(r, c));
        if (s != null) {
          return s;
        }
      }
    }
    return null;
  }

  private static Long key(int row, int column)
  {
    return Long.valueOf(((long) row << 32) | (column & 0xFFFFFFFFL));
  }

  public boolean isColumnLabel(int row, int column)
  {
    return row == -1 && column >= 0;
  }

  public boolean isRowLabel(int row, int column)
  {
    return column == -1 && row >= 0;
  }

  public SelectionModel getSelectionModel()
  {
    return selection;
  }

  /**
   * Makes the range the selection.
   */
  public void setSelectedCells(JCCellRange range)
  {
    selection.select(range);
    refresh();
  }

  private boolean isSelected(int row, int column)
  {
    for (JCCellRange range : selection.getSelectedCells()) {
      if (range.contains(row, column)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The cell at a point of the table, -1 for a label or outside the cells.
   */
  public JCCellPosition XYToCell(int x, int y)
  {
    int column = -1;
    int left = rowLabelDisplay ? width(-1) : 0;
    for (int c = 0; c < getNumColumns() && x >= left; c++) {
      if (x < left + width(c)) {
        column = c;
      }
      left += width(c);
    }
    int row = -1;
    int top = columnLabelDisplay ? height(-1) : 0;
    for (int r = 0; r < getNumRows() && y >= top; r++) {
      if (y < top + height(r)) {
        row = r;
      }
      top += height(r);
    }
    return new JCCellPosition(row, column);
  }

  private int width(int column)
  {
    return size(widths, column, DEFAULT_WIDTH);
  }

  private int height(int row)
  {
    return size(heights, row, DEFAULT_HEIGHT);
  }

  private static int size(Map<Integer, Integer> sizes, int index, int dflt)
  {
    Integer s = sizes.get(Integer.valueOf(index));
    if (s == null) {
      s = sizes.get(Integer.valueOf(index >= 0 ? ALL : ALL_WITH_LABELS));
    }
    if (s == null) {
      s = sizes.get(Integer.valueOf(ALL_WITH_LABELS));
    }
    return s == null || s.intValue() >= AS_NEEDED || s.intValue() < 0 ? dflt : s.intValue();
  }

  /**
   * The number of rows the table asks room for; 0 (the default) for all of them.
   */
  public void setVisibleRows(int rows)
  {
    visibleRows = rows;
    revalidate();
  }

  /**
   * The number of columns the table asks room for; 0 (the default) for all of them.
   */
  public void setVisibleColumns(int columns)
  {
    visibleColumns = columns;
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) {
      return super.getPreferredSize();
    }
    int w = rowLabelDisplay ? width(-1) : 0;
    for (int c = 0; c < (visibleColumns > 0 ? visibleColumns : getNumColumns()); c++) {
      w += width(c);
    }
    int h = columnLabelDisplay ? height(-1) : 0;
    for (int r = 0; r < (visibleRows > 0 ? visibleRows : getNumRows()); r++) {
      h += height(r);
    }
    return new Dimension(w, h);
  }

  /**
   * Draws each cell's value as text on its style's background, with grid lines.
   */
  protected void paintComponent(Graphics g)
  {
    int top = 0;
    for (int r = columnLabelDisplay ? -1 : 0; r < getNumRows(); r++) {
      int left = 0;
      for (int c = rowLabelDisplay ? -1 : 0; c < getNumColumns(); c++) {
        paintCell(g, r, c, left, top, width(c), height(r));
        left += width(c);
      }
      top += height(r);
    }
  }

  private void paintCell(Graphics g, int row, int column, int x, int y, int w, int h)
  {
    if (row == -1 && column == -1) {
      return;
    }
    Object value = row == -1 ? dataSource.getTableColumnLabel(column)
        : column == -1 ? dataSource.getTableRowLabel(row) : dataSource.getTableDataItem(row, column);
    CellStyleModel found = findStyle(row, column);
    JCCellStyle style = found instanceof JCCellStyle ? (JCCellStyle) found
        : row == -1 || column == -1 ? defaultLabelStyle : defaultCellStyle;
    Color background = style.background != null ? style.background : getBackground();
    if (row >= 0 && column >= 0 && isSelected(row, column)) {
      background = UIManager.getColor("Table.selectionBackground");
    }
    if (background != null) {
      g.setColor(background);
      g.fillRect(x, y, w, h);
    }
    g.setColor(Color.lightGray);
    g.drawRect(x, y, w - 1, h - 1);
    if (value != null) {
      Font font = style.font != null ? style.font : getFont();
      if (font != null) {
        g.setFont(font);
      }
      FontMetrics fm = g.getFontMetrics();
      g.setColor(style.foreground != null ? style.foreground : Color.black);
      g.drawString(value.toString(), x + 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
    }
  }
}
