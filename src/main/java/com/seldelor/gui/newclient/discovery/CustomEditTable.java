package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.TableModelDefinition;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * A table with an entry row above it: the user fills the one row of the top table, and once
 * every cell holds a value the row moves into the table below and the entry row starts over
 * (see TopTableCellListener). Subclasses learn of new rows through rowAdded.
 */
public class CustomEditTable extends JPanel {

  /** Prompt shown in the first text cell of the empty entry row. */
  public static final String DEFAULT_EDIT_MESSAGE = "<Click to edit>";

  protected GenericTable topTable;

  protected GenericTable table;

  public CustomEditTable(TableModelDefinition definition) {
    super(new BorderLayout());
    topTable = new GenericTable(definition, false);
    topTable.addRow(definition.getDefaultRow());
    table = new GenericTable(definition, true);
    topTable.getModel().addTableCellChangeListener(new TopTableCellListener(topTable, table, this));
    add(topTable, BorderLayout.NORTH);
    add(table, BorderLayout.CENTER);
    resetSizes();
  }

  /** Adds a row to the table below the entry row. */
  public void addRow(ArrayList rowData) {
    table.addRow(rowData);
  }

  /** Called after the entry row moved into the table; does nothing here. */
  public void rowAdded(ArrayList rowData) {
  }

  /** Gives the columns of the entry row the widths of the table's columns. */
  public void resetSizes() {
    JTable top = topTable.getTable();
    JTable bottom = table.getTable();
    int count = Math.min(top.getColumnModel().getColumnCount(),
        bottom.getColumnModel().getColumnCount());
    for (int i = 0; i < count; i++) {
      top.getColumnModel().getColumn(i).setPreferredWidth(
          bottom.getColumnModel().getColumn(i).getWidth());
    }
    revalidate();
  }

  public GenericTable getTable() {
    return table;
  }
}
