package com.seldelor.gui.newclient.reconciliation;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the standardization table: attribute and the standard value it is mapped to.
 */
class AttributeDefinition extends TableModelDefinition {

  AttributeDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_attribute"),
        GuiNewclientLocalizedMessages.getUIString("column_standard_value") };
    types = new int[] { LABEL, LABEL };
  }
}
