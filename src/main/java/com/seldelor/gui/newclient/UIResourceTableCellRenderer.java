package com.seldelor.gui.newclient;

import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A default cell renderer marked as UIResource, so a look and feel change may replace it.
 */
public class UIResourceTableCellRenderer extends DefaultTableCellRenderer implements UIResource {
}
