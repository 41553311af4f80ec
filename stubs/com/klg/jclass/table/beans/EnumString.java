// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table.beans;

/**
 * A name for an enumerated int value.
 */
public class EnumString
{
  public String name;
  public int enum_;

  public EnumString(String name, int value)
  {
    this.name = name;
    this.enum_ = value;
  }
}
