/*
 * Fills the inherited colNames and types arrays in parallel, so the anchors and gateways table
 * gets four read-only label columns.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.TableModelDefinition;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Columns of the anchors and gateways table: type, address, port and scope.
 */
class AnchorDefinition extends TableModelDefinition {

  AnchorDefinition() {
    // Header texts are looked up by key when the definition is built.
    colNames = new String[] {
        GuiNewclientLocalizedMessages.getUIString("column_type"),
        GuiNewclientLocalizedMessages.getUIString("column_address"),
        GuiNewclientLocalizedMessages.getUIString("column_port"),
        GuiNewclientLocalizedMessages.getUIString("column_scope") };
    // One type per column name, in the same order; the two arrays must stay the same length.
    types = new int[] { LABEL, LABEL, LABEL, LABEL };
  }
}
