// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page.render;

import com.klg.jclass.page.JCUnit;

import java.awt.Graphics2D;

/**
 * Content placed on a page: where it is and its size.
 */
public abstract class Render implements Cloneable
{
  protected JCUnit.Point origin;
  protected JCUnit.Dimension bounds;

  public JCUnit.Dimension getSize()
  {
    return bounds;
  }

  public void setSize(JCUnit.Dimension size)
  {
    bounds = size;
  }

  public void setLocation(JCUnit.Point location)
  {
    origin = location;
  }

  /**
   * Whether the content must stay whole rather than be broken in parts.
   */
  public boolean isAtomic()
  {
    return true;
  }

  public abstract void draw(Graphics2D gc);

  public Object clone()
  {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
