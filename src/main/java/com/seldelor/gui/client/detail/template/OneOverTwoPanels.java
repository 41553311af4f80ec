package com.seldelor.gui.client.detail.template;

import com.seldelor.gui.client.detail.panellayout.DetailsTabPanel;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

/**
 * Tab layout with the first table across the top and the next two side by side below it; further tables follow in rows of two.
 */
class OneOverTwoPanels extends ScreenContentGenerator {

  OneOverTwoPanels(Guid id, List tabDataList, DetailPanelTab tab, long version) {
    super(id, tabDataList, tab, version);
  }

  protected void layoutPanels(List<DetailsTabPanel> panels) {
    setLayout(new GridBagLayout());
    for (int i = 0; i < panels.size(); i++) {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      if (i == 0) {
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
      } else {
        gbc.gridx = (i - 1) % 2;
        gbc.gridy = 1 + (i - 1) / 2;
      }
      add(panels.get(i), gbc);
    }
  }
}
