package com.seldelor.gui.newclient.discovery;

import java.util.ArrayList;

/**
 * Told when a row was added to an editable table.
 */
interface TableRowAddedListener {

  void rowAdded(ArrayList row);
}
