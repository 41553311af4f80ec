package com.seldelor.gui.client;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel shown in place of a list or tree that has nothing to show: a centred message.
 */
public class BlankPanel extends JPanel {

  public BlankPanel(String message) {
    super(new BorderLayout());
    add(new JLabel(message, SwingConstants.CENTER), BorderLayout.CENTER);
  }
}
