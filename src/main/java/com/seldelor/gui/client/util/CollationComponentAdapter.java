package com.seldelor.gui.client.util;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps a window from being resized below a minimum width and height: a smaller size is set
 * back to the minimum.
 */
public class CollationComponentAdapter extends ComponentAdapter {

  private Component component;

  private int minWidth;

  private int minHeight;

  public CollationComponentAdapter(Component component, int minWidth, int minHeight) {
    this.component = component;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
  }

  public void componentResized(ComponentEvent e) {
    int width = component.getWidth();
    int height = component.getHeight();
    if (width < minWidth || height < minHeight) {
      component.setSize(Math.max(width, minWidth), Math.max(height, minHeight));
    }
  }
}
