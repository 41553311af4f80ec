package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * The one column of the discovery profile list: the profile name.
 */
class ProfileDefinition extends TableModelDefinition {

  ProfileDefinition() {
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_profile_name") };
    types = new int[] { LABEL };
  }
}
