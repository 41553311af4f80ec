// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * A graphic object with named properties.
 */
public class IlvGraphic implements Cloneable
{
  private Map<String, Object> properties = new HashMap<String, Object>();

  public Object getProperty(String name)
  {
    return properties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  /**
   * The area the graphic covers: none for a plain graphic.
   */
  public Rectangle2D boundingBox()
  {
    return new Rectangle2D.Double();
  }

  /**
   * A new graphic of the same kind with the same properties.
   */
  public IlvGraphic copy()
  {
    try {
      IlvGraphic copy = (IlvGraphic) super.clone();
      copy.properties = new HashMap<String, Object>(properties);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
