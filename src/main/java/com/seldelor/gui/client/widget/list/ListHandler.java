package com.seldelor.gui.client.widget.list;

import java.util.List;

/**
 * What a list dialog shows and does for one kind of object: the columns and cell values, the
 * loading of the objects and the add, edit and remove operations.
 */
public abstract class ListHandler {

  /** The topology version the handler reads from. */
  protected long version;

  public ListHandler(long version) {
    this.version = version;
  }

  public long getVersion() {
    return version;
  }

  public abstract int getColumnCount();

  public abstract String getColumnName(int column);

  /** The value shown for the object in the column. */
  public abstract Object getValueAt(Object obj, int column);

  /** Loads the objects, puts them into the table model and returns them. */
  public abstract List getData(ListTableModel tableModel);

  public abstract void add(ListTableModel tableModel);

  public abstract void edit(ListTableModel tableModel, int selectedRow);

  public abstract void remove(ListTableModel tableModel, int selectedRow);

  /** The title of the list dialog. */
  public abstract String getTitle();
}
