// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell;

import java.awt.Component;

/**
 * Draws a cell with a component.
 */
public interface JCComponentCellRenderer
{
  Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected);
}
