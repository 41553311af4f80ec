// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.swing;

import javax.swing.table.TableColumn;

/**
 * A table column with a registry type, which names the editors and renderers its cells use
 * (see EditorRendererRegistry).
 */
public class JCTableColumn extends TableColumn
{
  private static final long serialVersionUID = 1L;

  private String registryType;

  public JCTableColumn(int modelIndex)
  {
    super(modelIndex);
  }

  public void setRegistryType(String type)
  {
    registryType = type;
  }

  /**
   * The registry type whose renderers draw the column's cells (null for the plain one).
   */
  public String getRegistryType()
  {
    return registryType;
  }
}
