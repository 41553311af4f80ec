// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A page of a document: a US letter sheet (612 x 792 points), upright, with nothing on it.
 */
public class JCPage
{
  /** Orientation of an upright page. */
  private static final int PORTRAIT = 0;

  private final Rectangle2D pageSize = new Rectangle2D.Double(0, 0, 612, 792);

  public int getOrientation()
  {
    return PORTRAIT;
  }

  public Rectangle2D getPageSize()
  {
    return (Rectangle2D) pageSize.clone();
  }

  /**
   * Draws the page's content: there is none.
   */
  public void draw(Graphics2D gc)
  {
  }
}
