// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Font;

/**
 * How text is drawn: font, colour, baseline (0 normal, 2 and 3 subscript and superscript, drawn
 * smaller by the subscript ratio) and underlining (2 underlined).
 */
public class JCTextStyle
{
  private final Font font = new Font(Font.SERIF, Font.PLAIN, 10);
  private final Color color = Color.black;
  private final int baselineOffset = 0;
  private final int underlining = 0;
  private final double subscriptRatio = 2.0 / 3.0;

  public Font getFont()
  {
    return font;
  }

  public Color getColor()
  {
    return color;
  }

  public double getPointSize()
  {
    return font.getSize2D();
  }

  public int getBaselineOffset()
  {
    return baselineOffset;
  }

  public double getSubscriptRatio()
  {
    return subscriptRatio;
  }

  public int getUnderlining()
  {
    return underlining;
  }
}
