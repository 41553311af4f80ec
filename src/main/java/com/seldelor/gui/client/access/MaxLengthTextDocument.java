/*
 * Text document that caps its content at maxLength characters, cutting longer inserts down and
 * beeping when it does.
 */
package com.seldelor.gui.client.access;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a text field that holds at most a given number of characters.
 */
class MaxLengthTextDocument extends PlainDocument {

  private int maxLength;

  MaxLengthTextDocument(int maxLength) {
    this.maxLength = maxLength;
  }

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    // Example: maxLength 10, length 8, insert "abcd": beep, then only "ab" goes in. When the
    // document is already full, the cut text is empty and nothing is inserted. Math.max keeps the
    // substring end from going negative.
    if (getLength() + str.length() > maxLength) {
      Toolkit.getDefaultToolkit().beep();
      str = str.substring(0, Math.max(0, maxLength - getLength()));
      if (str.length() == 0) {
        return;
      }
    }
    super.insertString(offset, str, a);
  }
}
