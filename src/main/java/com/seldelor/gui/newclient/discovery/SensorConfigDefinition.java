/*
 * Sets up a two-column table model, attribute then value, with headings read from the UI resources
 * bundle in the current caller's locale.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of a sensor configuration table: attribute and value.
 */
class SensorConfigDefinition extends TableModelDefinition {

  SensorConfigDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_attribute"),
        GuiNewclientLocalizedMessages.getUIString("column_value") };
    // Both columns are plain labels, one type per heading in colNames order.
    types = new int[] { LABEL, LABEL };
  }
}
