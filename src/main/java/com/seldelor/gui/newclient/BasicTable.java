package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * The table of the client's views: single row selection, the theme's grid colour and a plain
 * header. A BasicTableModel given to the table is told about it.
 */
public class BasicTable extends JTable {

  public BasicTable() {
    super();
    init(true);
  }

  public BasicTable(TableModel model) {
    this(model, true);
  }

  /**
   * @param model the table model
   * @param reorderColumns whether the user may drag columns to another position
   */
  public BasicTable(TableModel model, boolean reorderColumns) {
    super(model);
    if (model instanceof BasicTableModel) {
      ((BasicTableModel) model).setTable(this);
    }
    init(reorderColumns);
  }

  private void init(boolean reorderColumns) {
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getTableHeader().setReorderingAllowed(reorderColumns);
    if (Constants.GRID_COLOR != null) {
      setGridColor(Constants.GRID_COLOR);
    }
    if (Constants.TABLE_HEADER_BACKGROUND_COLOR != null) {
      getTableHeader().setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
    }
    setRowHeight(Math.max(getRowHeight(), 18));
  }

  public void setModel(TableModel model) {
    super.setModel(model);
    if (model instanceof BasicTableModel) {
      ((BasicTableModel) model).setTable(this);
    }
  }
}
