// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * Draws a cell as a label showing the value's text.
 */
public class JCLabelCellRenderer extends JLabel implements JCComponentCellRenderer
{
  private static final long serialVersionUID = 1L;

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected)
  {
    setText(value == null ? "" : value.toString());
    setFont(cellInfo.getFont());
    setBackground(cellInfo.getBackground());
    return this;
  }
}
