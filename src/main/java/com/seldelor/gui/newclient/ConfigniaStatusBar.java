/*
 * Status bar for the main view, built from the frame, user description and version, that calls
 * GuiMain.startPegasus on every action event it gets.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfigniaStatusBar extends MainStatusBar implements ActionListener 
{

    public ConfigniaStatusBar(Frame frame, String userDescription, long version) 
    {
        super(frame, userDescription, version);
    }
    
    public void actionPerformed(ActionEvent e) {
		GuiMain.startPegasus();	
	}

}
