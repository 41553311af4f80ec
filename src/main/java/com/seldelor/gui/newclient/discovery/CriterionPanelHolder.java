package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.customserver.CriterionPanel;
import com.seldelor.platform.model.discovery.template.FilterSet;

import javax.swing.JPanel;

/**
 * A view or dialog holding a list of filter criterion rows (custom server templates): the
 * panel the rows are laid out in, the layout of one row and the filters the rows start from.
 */
public interface CriterionPanelHolder {

  JPanel getCriteriaPanel();

  void layoutCriterionPanel(CriterionPanelHolder parent, CriterionPanel panel, int row);

  /** The filters of the template being edited (row i of the criteria shows filter i), or null. */
  FilterSet getFilters();

  /** True when all criteria must match, false when any one is enough. */
  boolean isAllCriteria();
}
