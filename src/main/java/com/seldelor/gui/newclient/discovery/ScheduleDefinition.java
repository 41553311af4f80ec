package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the schedule table: name, next run, repeat period and profile (ScheduleInfo and SchedulePolicy ride along after the last column).
 */
class ScheduleDefinition extends TableModelDefinition {

  ScheduleDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_name"),
        GuiNewclientLocalizedMessages.getUIString("column_next_discovery"),
        GuiNewclientLocalizedMessages.getUIString("column_repeat"),
        GuiNewclientLocalizedMessages.getUIString("column_discovery_profile") };
    types = new int[] { LABEL, LABEL, LABEL, LABEL };
  }
}
