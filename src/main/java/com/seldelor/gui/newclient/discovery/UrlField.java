/*
 * A panel holding a single ten-column text field laid out on the X axis, painted in the look and
 * feel's list background colour, with getText and setText passing straight through to that field.
 */
package com.seldelor.gui.newclient.discovery;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class UrlField extends JPanel
{

    private static final long serialVersionUID = 1L;
    JTextField one;

    public UrlField()
    {
        setBackground(UIManager.getColor("List.background"));
        
        BoxLayout box = new BoxLayout(this, BoxLayout.X_AXIS);
        setLayout(box);
        
        one = new JTextField(10);
        add(one);
    
    }

    public String getText()
    {
        if (one.getText().length() == 0)
        {
            return "";
        }
        return one.getText();
    }
    
    public void setText(String text) {
        one.setText(text);
    }
}
