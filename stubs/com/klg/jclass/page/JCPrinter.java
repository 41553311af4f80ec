// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A target pages are printed to. Subclasses give the graphics to draw on; this keeps the
 * orientation. One copy is printed, uncollated, in page
 * order.
 */
public abstract class JCPrinter
{
  protected Graphics2D graphics;
  private int orientation;

  public abstract Graphics getGraphics();

  /**
   * The base printer keeps no state for documents and pages: open, close, begin and end do
   * nothing here.
   */
  public void openDocument(Rectangle2D area)
  {
  }

  public void closeDocument(Rectangle2D area)
  {
  }

  public void beginPage(Rectangle2D area, int page)
  {
  }

  public void endPage(Rectangle2D area)
  {
  }

  public void setOrientation(int orientation)
  {
    this.orientation = orientation;
  }

  /**
   * Whether a page of this size is wider than high.
   */
  public boolean isLandscape(double width, double height)
  {
    return width > height;
  }

  public int getNumCopies()
  {
    return 1;
  }

  public boolean getCollate()
  {
    return false;
  }

  public boolean getReverseOrder()
  {
    return false;
  }
}
