package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the servers chosen for an application: the template and its name (the TemplateData rides along after the last column).
 */
class AppDetailsDefinition extends TableModelDefinition {

  AppDetailsDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_template"),
        GuiNewclientLocalizedMessages.getUIString("column_name") };
    types = new int[] { LABEL, LABEL };
  }
}
