package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;

import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Tool bar button showing the theme icon of the given key. The selected state is set by the
 * owning view (for example, the side bar button) and is shown as a pressed look.
 */
public class BasicButton extends JButton {

  private String iconKey;

  public BasicButton(String iconKey) {
    super();
    this.iconKey = iconKey;
    ImageIcon icon = Icons.getInstance().getIcon(iconKey);
    if (icon != null) {
      setIcon(icon);
    } else {
      setText(iconKey);
    }
    setMargin(new Insets(1, 1, 1, 1));
    setFocusPainted(false);
    setContentAreaFilled(false);
    setBorderPainted(false);
  }

  public String getIconKey() {
    return iconKey;
  }

  public void setSelected(boolean b) {
    super.setSelected(b);
    setBorderPainted(b);
    setContentAreaFilled(b);
  }
}
