// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.awt.geom.AffineTransform;

/**
 * The mapping from a grapher's coordinates to a view's.
 */
public class IlvTransformer
{
  private final AffineTransform transform = new AffineTransform();

  /**
   * Adds a scaling by sx and sy that keeps the point (x0, y0) in place.
   */
  public void scale(double x0, double y0, double sx, double sy)
  {
    AffineTransform s = new AffineTransform();
    s.translate(x0, y0);
    s.scale(sx, sy);
    s.translate(-x0, -y0);
    transform.preConcatenate(s);
  }

  AffineTransform toAffine()
  {
    return new AffineTransform(transform);
  }
}
