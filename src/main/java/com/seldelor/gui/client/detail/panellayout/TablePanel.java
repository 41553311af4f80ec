/*
 * Details panel that shows one DetailTableModel as a JCTable. init builds the table, adds copy and
 * mouse listeners, records it in tableList, and only puts it into the panel and marks the panel
 * filled when add is true. An empty model shows a "no data" label instead of a table.
 */
package com.seldelor.gui.client.detail.panellayout;

import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCTable;
import com.seldelor.gui.client.detail.template.TableMouseListener;
import com.seldelor.gui.client.util.sitraka.CollationDataSource;
import com.seldelor.gui.client.util.sitraka.SortLabelCellRenderer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * A details table shown as a grid: a header row with the column names and one row per entry.
 */
public class TablePanel extends DetailsTabPanel {

  private static final Logger logger = LogFactory.getSimpleLogger("TablePanel");

  private JCTable table;

  public TablePanel(Guid id, boolean fillData, long version, DetailTableModel detailTableModel) {
    super.setLayout(new BorderLayout());
    initValues(id, fillData, version, detailTableModel);
  }

  public List getTableList() {
    // Created on first use; init appends each table it builds.
    if (tableList == null) {
      tableList = new ArrayList(1);
    }
    return tableList;
  }

  /**
   * synchronized so two threads cannot build tables for this panel at the same time; each call
   * that gets past the empty check still builds a new table.
   */
  public synchronized void init(boolean add) {
    try {
      // Without add nothing is recorded and tableList stays empty, so ScreenContentGenerator.init
      // calls this panel again later. With add, the label is shown and the panel counts as filled.
      if (tableModel == null || tableModel.getRowCount() == 0) {
        if (add) {
          add(new JLabel(CommonUtil.getMessages().getMessage("no.data.for.table")), BorderLayout.NORTH);
          fillData = true;
        }
        return;
      }
      table = new JCTable();
      table.setName(tableModel.getDisplayName());
      table.addKeyListener(new JCTableCopyKeyAdapter());
      // The model is wrapped in a CollationDataSource for the table to read.
      table.setDataSource(new CollationDataSource(tableModel));
      table.setColumnLabelDisplay(true);
      table.setRowLabelDisplay(false);
      CellStyleModel labelStyle = table.getDefaultLabelStyle();
      labelStyle.setBackground(Constants.LABEL_BACKGROUND_COLOR);
      labelStyle.setFont(Constants.LABEL_FONT);
      labelStyle.setForeground(Color.BLACK);
      labelStyle.setCellRenderer(new SortLabelCellRenderer());
      CellStyleModel cellStyle = table.getDefaultCellStyle();
      cellStyle.setBackground(Constants.DEFAULT_BACKGROUND_COLOR);
      cellStyle.setFont(Constants.VALUE_FONT);
      table.addMouseMotionListener(new TableMouseListener(table));
      // The table is recorded even when add is false, but the panel counts as filled only once the
      // table is added.
      getTableList().add(table);
      if (add) {
        add(table, BorderLayout.CENTER);
        fillData = true;
        // Lays out the newly added table.
        validate();
      }
    } catch (Exception e) {
      // On failure the panel stays unfilled.
      logger.error(e.toString(), e);
    }
  }
}
