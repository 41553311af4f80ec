// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Color;
import java.awt.Font;

/**
 * How cells look and whether they can be edited.
 */
public interface CellStyleModel
{
  void setBackground(Color color);

  void setForeground(Color color);

  void setFont(Font font);

  void setEditable(boolean editable);

  void setCellRenderer(JCComponentCellRenderer renderer);

  void setCellEditor(JCCellEditor editor);
}
