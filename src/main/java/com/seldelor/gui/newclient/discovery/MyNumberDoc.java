package com.seldelor.gui.newclient.discovery;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Two digit document of the hour and minute fields of the date dialog; each digit must be
 * accepted by the dialog's validateFieldValue.
 */
class MyNumberDoc extends PlainDocument {

  private JTextField field;

  private DateDialog dialog;

  MyNumberDoc(JTextField field, DateDialog dialog) {
    this.field = field;
    this.dialog = dialog;
  }

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    // One digit at a time: the check of a second digit reads the first one from the field.
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (!Character.isDigit(c) || getLength() >= 2
          || !dialog.validateFieldValue(field, offset + i, Character.valueOf(c))) {
        Toolkit.getDefaultToolkit().beep();
        return;
      }
      super.insertString(offset + i, String.valueOf(c), a);
    }
  }
}
