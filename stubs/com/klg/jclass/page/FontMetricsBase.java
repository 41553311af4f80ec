// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public final class FontMetricsBase
{
  private FontMetricsBase()
  {
  }

  public static Rectangle2D getStringBounds(FontMetrics fm, String text, Graphics2D gc)
  {
    return fm.getStringBounds(text, gc);
  }
}
