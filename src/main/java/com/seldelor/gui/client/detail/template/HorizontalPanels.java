/*
 * Lays out a tab's panels in one column, top to bottom in list order.
 */
package com.seldelor.gui.client.detail.template;

import com.seldelor.gui.client.detail.panellayout.DetailsTabPanel;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

/**
 * Tab layout with the tables one below the other, each as wide as the tab.
 */
class HorizontalPanels extends ScreenContentGenerator {

  HorizontalPanels(Guid id, List tabDataList, DetailPanelTab tab, long version) {
    super(id, tabDataList, tab, version);
  }

  protected void layoutPanels(List<DetailsTabPanel> panels) {
    setLayout(new GridBagLayout());
    for (int i = 0; i < panels.size(); i++) {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      // Each panel has equal weight, so extra height is shared evenly: three panels get a third
      // each.
      gbc.weighty = 1.0;
      gbc.gridx = 0;
      gbc.gridy = i;
      add(panels.get(i), gbc);
    }
  }
}
