package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.FilterEnums;

/**
 * The criterion of a computer system template identified by its operating system: the part is
 * the operating system, with the operators FilterEnums allows for it.
 */
class ComputerSystemCriterionPanel extends CriterionPanel {

  private long version;

  ComputerSystemCriterionPanel(DefineComputerSystemDialog parent, int row, long version) {
    super(parent, row);
    this.version = version;
  }

  protected String[] getParts() {
    return FilterEnums.getMatchComputerSystemTemplatesParts();
  }

  protected String[] getGuiParts() {
    return FilterEnums.getGuiMatchComputerSystemTemplatesParts();
  }

  protected String[] getOperators(String part) {
    return FilterEnums.getMatchComputerSystemOsTypeOperators();
  }

  protected String[] getGuiOperators(String part) {
    return FilterEnums.GUI_MATCH_STRING_CS_OPERATORS;
  }
}
