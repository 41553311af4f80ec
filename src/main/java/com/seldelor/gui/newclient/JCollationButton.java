package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * The push button of the client's dialogs and views: a plain JButton in the client's label font.
 */
public class JCollationButton extends JButton {

  public JCollationButton() {
    super();
    init();
  }

  public JCollationButton(String text) {
    super(text);
    init();
  }

  public JCollationButton(String text, Icon icon) {
    super(text, icon);
    init();
  }

  /** Shows the button in the bold font of a dialog's default button. */
  public void setDefaultButton() {
    setFont(getFont().deriveFont(java.awt.Font.BOLD));
  }

  private void init() {
    if (Constants.LABEL_FONT != null) {
      setFont(Constants.LABEL_FONT);
    }
    setFocusPainted(false);
  }
}
