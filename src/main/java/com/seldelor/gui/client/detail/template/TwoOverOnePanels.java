package com.seldelor.gui.client.detail.template;

import com.seldelor.gui.client.detail.panellayout.DetailsTabPanel;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

/**
 * Tab layout with the first two tables side by side on top and the third across the bottom; further tables follow across the width.
 */
class TwoOverOnePanels extends ScreenContentGenerator {

  TwoOverOnePanels(Guid id, List tabDataList, DetailPanelTab tab, long version) {
    super(id, tabDataList, tab, version);
  }

  protected void layoutPanels(List<DetailsTabPanel> panels) {
    setLayout(new GridBagLayout());
    for (int i = 0; i < panels.size(); i++) {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      if (i < 2) {
        gbc.gridx = i;
        gbc.gridy = 0;
      } else {
        gbc.gridx = 0;
        gbc.gridy = i - 1;
        gbc.gridwidth = 2;
      }
      add(panels.get(i), gbc);
    }
  }
}
