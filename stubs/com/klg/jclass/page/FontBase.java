// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.Font;

public final class FontBase
{
  private FontBase()
  {
  }

  public static Font deriveFont(Font font, float size)
  {
    return font.deriveFont(size);
  }

  public static double getSize2D(Font font)
  {
    return font.getSize2D();
  }
}
