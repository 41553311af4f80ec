package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the platform properties of a profile: name, value and scope (the Property rides along after the last column).
 */
class PlatformDefinition extends TableModelDefinition {

  PlatformDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_name"),
        GuiNewclientLocalizedMessages.getUIString("column_value"),
        GuiNewclientLocalizedMessages.getUIString("column_scope") };
    types = new int[] { LABEL, LABEL, LABEL };
  }
}
