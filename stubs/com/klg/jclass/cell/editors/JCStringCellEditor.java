// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.editors;

import com.klg.jclass.cell.JCCellEditor;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * Edits a cell as text.
 */
public class JCStringCellEditor extends JTextField implements JCCellEditor
{
  private static final long serialVersionUID = 1L;

  public Component getComponent()
  {
    return this;
  }
}
