package com.seldelor.gui.client.detail.panellayout;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;

import java.util.List;

import javax.swing.JPanel;

/**
 * A panel of a details tab showing one table of the object's details. The table is written
 * into the panel by init; fillData tells whether that happened.
 */
public abstract class DetailsTabPanel extends JPanel {

  protected Guid id;

  /** True once the table was written into the panel. */
  protected boolean fillData;

  protected long version;

  protected DetailTableModel tableModel;

  /** The tables this panel shows. */
  protected List tableList;

  protected void initValues(Guid id, boolean fillData, long version, DetailTableModel tableModel) {
    this.id = id;
    this.fillData = fillData;
    this.version = version;
    this.tableModel = tableModel;
  }

  public Guid getId() {
    return id;
  }

  public boolean isFilled() {
    return fillData;
  }

  public abstract List getTableList();

  /** Builds the table; with add true it is also put into the panel. */
  public abstract void init(boolean add);
}
