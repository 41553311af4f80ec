package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the platform property table: enabled (a check box), name, value and scope (the
 * Property rides along after the last column). Only the check box is edited in the table;
 * values and scopes are edited through the property dialog.
 */
class PlatformPropDefinition extends TableModelDefinition {

  private long version;

  private DiscoveryProfileView parentView;

  PlatformPropDefinition(long version, DiscoveryProfileView parentView) {
    this.version = version;
    this.parentView = parentView;
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_enabled"),
        GuiNewclientLocalizedMessages.getUIString("column_name"),
        GuiNewclientLocalizedMessages.getUIString("column_value"),
        GuiNewclientLocalizedMessages.getUIString("column_scope") };
    types = new int[] { CHECKBOX, LABEL, LABEL, LABEL };
  }

  public boolean isColumnEditable(int col) {
    return col == 0;
  }

  public Class getColumnClass(int columnIndex) {
    return columnIndex == 0 ? Boolean.class : String.class;
  }
}
