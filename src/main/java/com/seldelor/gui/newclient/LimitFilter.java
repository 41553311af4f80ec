package com.seldelor.gui.newclient;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Document filter that keeps a text at most maxChars characters long; input beyond the limit is
 * cut off with a beep.
 */
class LimitFilter extends DocumentFilter {

  private int maxChars;

  LimitFilter(int maxChars) {
    this.maxChars = maxChars;
  }

  public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
      throws BadLocationException {
    replace(fb, offset, 0, text, attr);
  }

  public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
      throws BadLocationException {
    if (text == null) {
      text = "";
    }
    int room = maxChars - (fb.getDocument().getLength() - length);
    if (room < text.length()) {
      Toolkit.getDefaultToolkit().beep();
      text = room > 0 ? text.substring(0, room) : "";
    }
    super.replace(fb, offset, length, text, attrs);
  }
}
