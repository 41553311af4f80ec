package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.customserver.CriterionPanel;

import javax.swing.JPanel;

/**
 * A view or dialog holding a list of filter criterion rows (custom server templates): the
 * panel the rows are laid out in, and the layout of one row.
 */
public interface CriterionPanelHolder {

  JPanel getCriteriaPanel();

  void layoutCriterionPanel(CriterionPanelHolder parent, CriterionPanel panel, int row);
}
