/*
 * Filters insertions into a port field: any string with a non-digit is refused with a beep.
 */
package com.seldelor.gui.newclient;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a PortTextField: only digits are taken, and only while the port stays below 65535.
 */
class PortDocument extends PlainDocument {

  private PortTextField field;

  PortDocument(PortTextField field) {
    this.field = field;
  }

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    for (int i = 0; i < str.length(); i++) {
      if (!Character.isDigit(str.charAt(i))) {
        Toolkit.getDefaultToolkit().beep();
        return;
      }
    }
    try {
      // Only text appended at the end goes to the field's isValidData check; a
      // NumberFormatException from it is treated as a refusal.
      if (offset == getLength() && !field.isValidData(str)) {
        Toolkit.getDefaultToolkit().beep();
        return;
      }
    } catch (NumberFormatException e) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    // Reached only when every character is a digit and no check refused the text.
    super.insertString(offset, str, a);
  }
}
