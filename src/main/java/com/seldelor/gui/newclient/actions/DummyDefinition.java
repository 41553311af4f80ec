package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.TableModelDefinition;

/**
 * Column definition without columns, for tables whose model is replaced right after the table
 * is built.
 */
class DummyDefinition extends TableModelDefinition {

  DummyDefinition() {
    colNames = new String[0];
    types = new int[0];
  }
}
