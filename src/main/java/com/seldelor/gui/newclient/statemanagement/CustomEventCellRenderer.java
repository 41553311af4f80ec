/*
 * Label renderer for event cells that shows strings as they are and turns Long millisecond
 * timestamps and GregorianCalendar values into formatted date text, caching each formatted result
 * in timeMap keyed by the value. The text last set is also returned as the tooltip.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.TableCellBorder;
import com.seldelor.visual.Constants;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCLabelCellRenderer;

import java.awt.Component;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class CustomEventCellRenderer extends JCLabelCellRenderer {
	private String data;
	private HashMap timeMap = new HashMap();

	public CustomEventCellRenderer() {}

	public Component getRendererComponent (JCCellInfo cellInfo, Object value, boolean hasFocus) {
		// Cleared first so a value of any other type keeps the superclass's text and yields no
		// tooltip, instead of reusing the previous cell's text.
		data = null;

		super.getRendererComponent(cellInfo, value, hasFocus);

		this.setBorder(new TableCellBorder());

		if (value instanceof String) {
			data = (String) value;
		}

		else if (value instanceof Long) {
			// Formatting runs once per distinct value; later cells with an equal key reuse the
			// stored string.
			if (timeMap.containsKey(value)) {
				data = (String) timeMap.get(value);
			}
			else {
				data = GuiUtil.getFormattedServerDateString(new Date(((Long) value).longValue()), 0);
				timeMap.put(value, data);
			}
		}

		else if (value instanceof GregorianCalendar) {
			if (timeMap.containsKey(value)) {
				data = (String) timeMap.get(value);
			}
			else {
				GregorianCalendar gc = (GregorianCalendar) value;
				data = Constants.formatDateTime(gc);
				timeMap.put(value, data);
			}
		}

		if (data != null) {
			this.setText(data);
		}

		return this;
	}

	public String getToolTipText() {
		return data;
	}
}
