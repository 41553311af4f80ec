// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * Draws a cell's text wrapped at word ends.
 */
public class JCWordWrapCellRenderer extends JTextArea implements JCComponentCellRenderer
{
  private static final long serialVersionUID = 1L;

  public JCWordWrapCellRenderer()
  {
    setLineWrap(true);
    setWrapStyleWord(true);
  }

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected)
  {
    setText(value == null ? "" : value.toString());
    setFont(cellInfo.getFont());
    setBackground(cellInfo.getBackground());
    return this;
  }
}
