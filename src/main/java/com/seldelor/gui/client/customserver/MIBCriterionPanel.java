package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.FilterEnums;

/**
 * A criterion row of a computer system template identified by SNMP: the parts are the MIB
 * values sysOid and sysDescr, compared as strings.
 */
class MIBCriterionPanel extends CriterionPanel {

  MIBCriterionPanel(DefineTemplateDialog parent, int row) {
    super(parent, row);
  }

  protected String[] getParts() {
    return FilterEnums.MIB_MATCH_PARTS;
  }

  protected String[] getGuiParts() {
    return FilterEnums.GUI_MIB_MATCH_PARTS;
  }

  protected String[] getOperators(String part) {
    return FilterEnums.getMatchStringOperators();
  }

  protected String[] getGuiOperators(String part) {
    return FilterEnums.getGuiMatchStringOperators();
  }
}
