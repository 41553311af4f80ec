package com.seldelor.gui.newclient.framework;

import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button drawn as a plain label (no border, no background) with a hand cursor, as used in the
 * status bar.
 */
public class LabelButton extends JButton {

  public LabelButton(String text) {
    this(text, null);
  }

  public LabelButton(String text, Icon icon) {
    super(text, icon);
    setBorderPainted(false);
    setContentAreaFilled(false);
    setFocusPainted(false);
    setOpaque(false);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
}
