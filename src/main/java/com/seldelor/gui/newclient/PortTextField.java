/*
 * Installs a PortDocument bound to this field; isValidData appends a proposed character to the
 * text and accepts it only if the parsed number is below 65535.
 */
package com.seldelor.gui.newclient;

import javax.swing.JTextField;

public class PortTextField extends JTextField {

    public PortTextField() {
        setDocument(new PortDocument(this));
    }

    public boolean isValidData(String newChar) {
        String value = getText() + newChar;
        int intValue = Integer.valueOf(value).intValue();
        return intValue < 65535;
    }

}
