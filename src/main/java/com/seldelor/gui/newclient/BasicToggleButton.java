package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;

import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

/**
 * Tool bar toggle button showing the theme icon of the given key.
 */
class BasicToggleButton extends JToggleButton {

  public BasicToggleButton(String iconKey) {
    super();
    ImageIcon icon = Icons.getInstance().getIcon(iconKey);
    if (icon != null) {
      setIcon(icon);
    } else {
      setText(iconKey);
    }
    setMargin(new Insets(1, 1, 1, 1));
    setFocusPainted(false);
  }
}
