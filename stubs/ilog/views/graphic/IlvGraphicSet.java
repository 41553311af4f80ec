// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views.graphic;

import ilog.views.IlvGraphic;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A graphic made of other graphics.
 */
public class IlvGraphicSet extends IlvGraphic
{
  private List<IlvGraphic> children = new ArrayList<IlvGraphic>();

  public void addObject(IlvGraphic graphic)
  {
    children.add(graphic);
  }

  /**
   * The area covering all the parts.
   */
  public Rectangle2D boundingBox()
  {
    Rectangle2D box = null;
    for (IlvGraphic g : children) {
      if (box == null) {
        box = g.boundingBox();
      } else {
        box.add(g.boundingBox());
      }
    }
    return box == null ? super.boundingBox() : box;
  }

  /**
   * A new set holding copies of the parts.
   */
  public IlvGraphic copy()
  {
    IlvGraphicSet copy = (IlvGraphicSet) super.copy();
    copy.children = new ArrayList<IlvGraphic>();
    for (IlvGraphic g : children) {
      copy.children.add(g.copy());
    }
    return copy;
  }
}
