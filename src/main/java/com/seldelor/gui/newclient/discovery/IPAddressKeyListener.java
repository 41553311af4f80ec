package com.seldelor.gui.newclient.discovery;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Moves the focus of an IP address field to the next octet when '.' is typed or when an octet
 * cannot take another digit.
 */
class IPAddressKeyListener extends KeyAdapter {

  private IPAddressField field;

  IPAddressKeyListener(IPAddressField field) {
    this.field = field;
  }

  public void keyTyped(KeyEvent e) {
    JTextField current = (JTextField) e.getSource();
    char c = e.getKeyChar();
    if (c == '.') {
      e.consume();
      if (current.getText().length() > 0) {
        field.goToNextField(current);
      }
    } else if (Character.isDigit(c) && current.getSelectedText() == null) {
      boolean fits;
      try {
        fits = field.isValidData(String.valueOf(c), current);
      } catch (NumberFormatException ex) {
        fits = false;
      }
      if (!fits || current.getText().length() >= 3) {
        field.goToNextField(current);
      }
    }
  }
}
