/*
 * Connects mouse events on one SVGLabel to its IconDialog: entering and leaving toggle the hover
 * border, and a press marks the label selected before the dialog clears the previous selection.
 */
package com.seldelor.gui.client.customserver;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LabelMouseHandler extends MouseAdapter
{
	private IconDialog dlg;
	private SVGLabel label;

	public LabelMouseHandler(IconDialog dlg_, SVGLabel label_)
	{
		dlg = dlg_;
		label = label_;
	}

	@Override
	public void mousePressed(MouseEvent e_)
	{
		label.setSelected(true);
		dlg.labelPressed(label);
	}

	@Override
	public void mouseEntered(MouseEvent e_)
	{
		label.setHover(true);
	}

	@Override
	public void mouseExited(MouseEvent e_)
	{
		label.setHover(false);
	}
}
