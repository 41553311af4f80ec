package com.seldelor.gui.newclient.navigation;

import com.seldelor.visual.Constants;

import java.awt.Insets;

import javax.swing.JToggleButton;

/**
 * The title button of a tray in the slider view. The slider view listens to it and switches to
 * the tray when it is pressed.
 */
public abstract class SliderButton extends JToggleButton {

  private String title;

  public SliderButton(String title) {
    super(title);
    this.title = title;
    setFocusPainted(false);
    setMargin(new Insets(2, 4, 2, 4));
    setHorizontalAlignment(LEFT);
    if (Constants.LABEL_FONT != null) {
      setFont(Constants.LABEL_FONT);
    }
  }

  public String getTitle() {
    return title;
  }
}
