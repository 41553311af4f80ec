package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the discovery history table: start, end, completion status and profile (the run itself rides along after the last column).
 */
class HistoryDefinition extends TableModelDefinition {

  HistoryDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_start_time"),
        GuiNewclientLocalizedMessages.getUIString("column_end_time"),
        GuiNewclientLocalizedMessages.getUIString("column_completion_status"),
        GuiNewclientLocalizedMessages.getUIString("column_discovery_profile") };
    types = new int[] { LABEL, LABEL, LABEL, LABEL };
  }
}
