/*
 * Filters text entering a Swing text component: insertString checks the whole inserted string and
 * passes it to PlainDocument only if every character is allowed.
 */
package com.seldelor.gui.newclient.framework;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that takes letters, digits, blanks, '_' and '-' only (names of schedules and the
 * like).
 */
public class CharacterDigitDocument extends PlainDocument {

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      // One disallowed character rejects the whole string with a beep, so pasting "ab.c" inserts
      // nothing rather than "abc".
      if (!Character.isLetterOrDigit(c) && c != ' ' && c != '_' && c != '-') {
        Toolkit.getDefaultToolkit().beep();
        return;
      }
    }
    super.insertString(offset, str, a);
  }
}
