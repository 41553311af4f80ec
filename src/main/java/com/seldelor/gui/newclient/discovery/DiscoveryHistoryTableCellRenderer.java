/*
 * Paints every cell of the discovery history table greyed out while that row's run is still in
 * progress, and enabled otherwise. A run counts as in progress when column 1 holds the localized
 * "no end time recorded" text. The parent renderer then builds the component.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.CustomTableCellRenderer;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.Component;

import javax.swing.JTable;

public class DiscoveryHistoryTableCellRenderer extends CustomTableCellRenderer{

	private static final long serialVersionUID = 1L;

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column){
		//Disable completion status when discovery run is still in progress.
		String endTime = (String) table.getValueAt(row, 1);
		if (endTime != null && endTime.equals(GuiNewclientLocalizedMessages.getUIString("discovery_history_no_end_time_recorded"))) {
			this.setEnabled(false);
		}
		else {
			// One renderer instance paints every cell, so the enabled flag must be reset here too,
			// or a disabled in-progress row would carry over to the next finished row painted.
			this.setEnabled(true);
		}		
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}

}
