/*
 * Menu item with two modes. Built from a frame, it is labelled with the frame's title and shows
 * that frame when chosen. Built from a topology version, it is labelled with the user version and
 * opens it through GuiMain.showVersion; getVersion is null for frame items.
 */
package com.seldelor.gui.client;

import com.seldelor.topomgr.TopologyVersion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class ChildMenuItem extends JMenuItem
{

	private TopologyVersion menuVersion;
	private JFrame frame;
	
	public TopologyVersion getVersion() {
		return menuVersion;
	}

	public ChildMenuItem(JFrame tFrame)
	{
		super(tFrame.getTitle());
		frame = tFrame;
		
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				frame.setVisible(true);
			}
		});
	}

	
	public ChildMenuItem(TopologyVersion tVersion)
	{
		super(tVersion.getUserVersion());
		menuVersion = tVersion;
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				GuiMain.showVersion(menuVersion);
			}
		});
	}

}
