package com.seldelor.gui.client.customserver;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a template name: a dot is refused, since the stored name of a template is
 * qualified with dots.
 */
class DotDocument extends PlainDocument {

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    if (str.indexOf('.') != -1) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    super.insertString(offset, str, a);
  }
}
