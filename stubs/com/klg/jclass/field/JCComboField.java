// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.field;

import javax.swing.JComboBox;

/**
 * A field whose value is chosen from a list.
 */
public class JCComboField extends JComboBox<Object>
{
  private static final long serialVersionUID = 1L;
}
