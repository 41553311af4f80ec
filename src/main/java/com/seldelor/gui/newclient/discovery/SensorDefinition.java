package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the sensor table of a discovery profile: enabled (a check box), sensor name,
 * plug-in id, scope and description (the configuration wrapper rides along after the last
 * column). Only the check box is edited in the table.
 */
class SensorDefinition extends TableModelDefinition {

  private long version;

  private DiscoveryProfileView view;

  SensorDefinition(long version, DiscoveryProfileView view) {
    this.version = version;
    this.view = view;
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_enabled"),
        GuiNewclientLocalizedMessages.getUIString("column_name"),
        GuiNewclientLocalizedMessages.getUIString("column_plugin_id"),
        GuiNewclientLocalizedMessages.getUIString("column_scope"),
        GuiNewclientLocalizedMessages.getUIString("column_description") };
    types = new int[] { CHECKBOX, LABEL, LABEL, LABEL, LABEL };
  }

  public boolean isColumnEditable(int col) {
    return col == 0;
  }

  public Class getColumnClass(int columnIndex) {
    return columnIndex == 0 ? Boolean.class : String.class;
  }
}
