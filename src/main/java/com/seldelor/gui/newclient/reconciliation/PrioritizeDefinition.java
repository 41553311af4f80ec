package com.seldelor.gui.newclient.reconciliation;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the prioritization table: attribute and the data sources in priority order.
 */
class PrioritizeDefinition extends TableModelDefinition {

  PrioritizeDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_attribute"),
        GuiNewclientLocalizedMessages.getUIString("column_source_priority") };
    types = new int[] { LABEL, LABEL };
  }
}
