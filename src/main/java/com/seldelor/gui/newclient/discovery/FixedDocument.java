/*
 * Limits a text component's content to maxLength characters by refusing, with a beep, any
 * insertion that would go past the limit.
 */
package com.seldelor.gui.newclient.discovery;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that holds at most a fixed number of characters.
 */
class FixedDocument extends PlainDocument {

  private int maxLength;

  FixedDocument(int maxLength) {
    this.maxLength = maxLength;
  }

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    // The whole string is refused if it does not fit. With a limit of 5 and 3 characters present,
    // pasting "abc" is refused, even though two of its characters would fit.
    if (getLength() + str.length() > maxLength) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    super.insertString(offset, str, a);
  }
}
