// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.editors;

import com.klg.jclass.cell.JCCellEditor;

import java.awt.Component;

import javax.swing.JComboBox;

/**
 * Edits a cell by choosing one of the given items.
 */
public class JCComboBoxCellEditor extends JComboBox<Object> implements JCCellEditor
{
  private static final long serialVersionUID = 1L;

  public JCComboBoxCellEditor(Object[] items)
  {
    super(items);
  }

  public Component getComponent()
  {
    return this;
  }
}
