// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Component;

import javax.swing.JComboBox;

/**
 * Draws a cell as a combo box of the given items, showing the cell's value.
 */
public class JCComboBoxCellRenderer extends JComboBox<Object> implements JCComponentCellRenderer
{
  private static final long serialVersionUID = 1L;

  public JCComboBoxCellRenderer(Object[] items)
  {
    super(items);
  }

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected)
  {
    setSelectedItem(value);
    setFont(cellInfo.getFont());
    return this;
  }
}
