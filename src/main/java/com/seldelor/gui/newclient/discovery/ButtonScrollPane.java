package com.seldelor.gui.newclient.discovery;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Holds a button strip; when the view is too narrow for all buttons a horizontal scroll bar
 * appears instead of the buttons being cut off.
 */
class ButtonScrollPane extends JScrollPane {

  ButtonScrollPane(JPanel buttonPanel) {
    super(buttonPanel, VERTICAL_SCROLLBAR_NEVER, HORIZONTAL_SCROLLBAR_AS_NEEDED);
    setBorder(null);
    getViewport().setBackground(buttonPanel.getBackground());
  }

  /** As high as the strip plus a scroll bar when one is shown. */
  public Dimension getPreferredSize() {
    Dimension d = getViewport().getView().getPreferredSize();
    int height = d.height;
    if (getHorizontalScrollBar().isVisible()) {
      height += getHorizontalScrollBar().getPreferredSize().height;
    }
    return new Dimension(d.width, height);
  }
}
