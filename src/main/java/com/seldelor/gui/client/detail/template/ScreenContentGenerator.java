package com.seldelor.gui.client.detail.template;

import com.seldelor.gui.client.detail.panellayout.DetailsTabPanel;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The content of a details tab: one panel per table of the tab, arranged by the layout of a
 * subclass. The panels are built by generateTabData; their tables are written (filled) at
 * once for the selected tab, otherwise by init when the tab is first selected.
 */
public abstract class ScreenContentGenerator extends JPanel {

  private static final Logger logger = LogFactory.getSimpleLogger("ScreenContentGenerator");

  protected Guid id;

  protected List tabDataList;

  protected DetailPanelTab tab;

  protected long version;

  protected List<DetailsTabPanel> panels;

  private boolean filled;

  public ScreenContentGenerator(Guid id, List tabDataList, DetailPanelTab tab, long version) {
    this.id = id;
    this.tabDataList = tabDataList;
    this.tab = tab;
    this.version = version;
    setOpaque(false);
  }

  /** Puts the panels into this component. */
  protected abstract void layoutPanels(List<DetailsTabPanel> panels);

  /** Builds and lays out the panels once; fills them when the tab is the selected one. */
  public JComponent generateTabData(boolean isFirst) {
    if (panels == null) {
      panels = new ArrayList<DetailsTabPanel>();
      for (Iterator it = tabDataList.iterator(); it.hasNext();) {
        Object o = it.next();
        if (!(o instanceof DetailTableModel)) {
          continue;
        }
        DetailTableModel table = (DetailTableModel) o;
        DetailsTabPanel panel = ScreenContentFactory.getPanel(id, table.getTableContent(), isFirst,
            version, table);
        if (panel != null) {
          panels.add(panel);
        } else {
          logger.debug("No panel for the table " + table.getDisplayName());
        }
      }
      layoutPanels(panels);
    }
    if (isFirst) {
      init(true);
    }
    return this;
  }

  /** Writes the tables of the panels that are not filled yet. */
  public void init(boolean add) {
    if (panels == null) {
      return;
    }
    for (DetailsTabPanel panel : panels) {
      if (!panel.isFilled() || panel.getTableList().isEmpty()) {
        panel.init(add);
      }
    }
    filled = add;
    revalidate();
  }

  public boolean hasDataBeenFilled() {
    return filled;
  }
}
