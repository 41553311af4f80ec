/*
 * Renders a cell's text in a wrapped, read-only text area; toLines leaves the text unchanged.
 */
package com.seldelor.gui.client.detail.renderer;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * Draws a long text (TextAreaGenerator) in a wrapped, non-editable text area.
 */
public class TextAreaRenderer extends JTextArea implements JCComponentCellRenderer {

  public TextAreaRenderer() {
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
  }

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected) {
    // A null value shows as empty.
    String text = value == null ? "" : value.toString();
    setText(toLines(text));
    // This single instance is returned for every cell, so a cell without a colour or font keeps
    // the last one set.
    if (cellInfo != null) {
      if (cellInfo.getBackground() != null) {
        setBackground(cellInfo.getBackground());
      }
      if (cellInfo.getFont() != null) {
        setFont(cellInfo.getFont());
      }
    }
    // The tooltip shows the full text; an empty text shows no tooltip.
    setToolTipText(text.length() == 0 ? null : text);
    return this;
  }

  /** The text as shown: unchanged. */
  protected String toLines(String text) {
    return text;
  }
}
