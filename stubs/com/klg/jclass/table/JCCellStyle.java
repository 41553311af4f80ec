// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Color;
import java.awt.Font;

/**
 * A cell style, made as a copy of another and then changed.
 */
public class JCCellStyle implements CellStyleModel
{
  Color background;
  Color foreground;
  Font font;
  boolean editable = true;
  JCComponentCellRenderer renderer;
  JCCellEditor editor;

  JCCellStyle()
  {
  }

  public JCCellStyle(CellStyleModel style)
  {
    if (style instanceof JCCellStyle) {
      JCCellStyle s = (JCCellStyle) style;
      background = s.background;
      foreground = s.foreground;
      font = s.font;
      editable = s.editable;
      renderer = s.renderer;
      editor = s.editor;
    }
  }

  public void setBackground(Color color)
  {
    background = color;
  }

  public void setForeground(Color color)
  {
    foreground = color;
  }

  public void setFont(Font font)
  {
    this.font = font;
  }

  public void setEditable(boolean editable)
  {
    this.editable = editable;
  }

  public void setCellRenderer(JCComponentCellRenderer renderer)
  {
    this.renderer = renderer;
  }

  public void setCellEditor(JCCellEditor editor)
  {
    this.editor = editor;
  }
}
