// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.field.validate;

/**
 * Accepts whole numbers from a minimum up.
 */
public class JCIntegerValidator
{
  private int min = Integer.MIN_VALUE;

  public void setMin(int min)
  {
    this.min = min;
  }

  boolean isValid(long value)
  {
    return value >= min;
  }
}
