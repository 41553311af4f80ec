// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell;

import java.awt.Color;
import java.awt.Font;

/**
 * What a renderer is told about the cell it draws.
 */
public interface JCCellInfo
{
  Color getBackground();

  Font getFont();

  boolean isEditable();
}
