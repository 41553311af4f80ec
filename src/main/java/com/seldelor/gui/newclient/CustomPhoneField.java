/*
 * Restricts a text field to phone characters by giving it a document that refuses any insertion
 * containing a character outside ALLOWED.
 */
package com.seldelor.gui.newclient;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field for a phone number: digits, blanks and the characters + - ( ) . x.
 */
class CustomPhoneField extends JTextField {

  private static final String ALLOWED = "0123456789 +-().xX";

  public CustomPhoneField() {
    setDocument(new PlainDocument() {
      public void insertString(int offset, String str, AttributeSet a)
          throws BadLocationException {
        if (str == null) {
          return;
        }
        // One bad character rejects the whole string, so pasting "555-1234 ext" beeps and inserts
        // nothing, because e and t are not allowed.
        for (int i = 0; i < str.length(); i++) {
          if (ALLOWED.indexOf(str.charAt(i)) == -1) {
            Toolkit.getDefaultToolkit().beep();
            return;
          }
        }
        super.insertString(offset, str, a);
      }
    });
  }
}
