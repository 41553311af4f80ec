/*
 * Document for a single octet field: it accepts an insertion only if the resulting text parses as
 * an integer from 0 to 255, and silently drops any other.
 */
package com.seldelor.gui.newclient.discovery;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IPAddressDocument extends PlainDocument {
    private IPAddressField field;
    private JTextField textField;

    public IPAddressDocument(IPAddressField field, JTextField textField) {
        this.field = field;
        this.textField = textField;
    }

    public void insertString(int offset, String string, AttributeSet attributes) throws BadLocationException {
        try {
            String current = textField.getText();
            boolean isZero = current.equals("0");

            // With the field holding just "0", an insert at the end leaves next empty, so parseInt
            // throws and the text cannot become "05"; "5" inserted at offset 0 gives "50" and is
            // kept.
            String next = "";
            if (offset < current.length()) {
                next = current.substring(0, offset) + string + current.substring(offset);
            } else if (!isZero) {
                next = current + string;
            }
            int value = Integer.parseInt(next);
            // E.g. "25" plus "6" gives 256 and is rejected; "25" plus "5" gives 255 and is kept.
            if (value < 0 || value > 255) {
                return;
            }
            super.insertString(offset, string, attributes);
        } catch (NumberFormatException e) {
        }
    }
}
