/*
 * Colors the background of severity cells by their text, on top of the shared event cell
 * rendering, and uses the last text rendered as the tooltip. Selected cells and values that are
 * not Strings keep the look set by CustomEventCellRenderer.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;
import com.klg.jclass.cell.JCCellInfo;

import java.awt.Component;

/**
 * renders background for current status column, extends the main cell renderer
 */
public class EventSeverityCellRenderer extends CustomEventCellRenderer {

	/**
	 * One renderer instance serves many cells, so this field holds the value of the most recent
	 * unselected String cell, which is what the tooltip shows.
	 */
	private String data;

    public  Component getRendererComponent(JCCellInfo info, Object value,
                                           boolean isSelected) {
    	super.getRendererComponent(info, value, isSelected);
    	if (value instanceof String && isSelected != true) {
    		data = (String) value;

	        try {
	        	this.setOpaque(true);

				// Matches either the raw level names or the localized discovery status texts;
				// anything else falls back to the cell's normal background.
				if (data.equals("critical") || data.equals(GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_error"))) {
					setBackground(Constants.NODE_CRITICAL_END_COLOR);
				} else if (data.equals("major")) {
					setBackground(Constants.NODE_MAJOR_END_COLOR);
				} else if (data.equals("minor") || data.equals(GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_warning"))) {
					setBackground(Constants.NODE_MINOR_END_COLOR);
				} else if (data.equals("normal") || data.equals(GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_done"))) {
					setBackground(Constants.NODE_NORMAL_END_COLOR);
				} else
				{
					setBackground(info.getBackground());
				}
	        } catch (NumberFormatException e) {
	        }
    	}
        return this;
    }

    public String getToolTipText() {
    	return data;
    }

}
