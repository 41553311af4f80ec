package com.seldelor.gui.client.theme;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Metal theme of the client on platforms without a native look: colours and fonts come from
 * the theme file (colors primary1-3, secondary1-3; fonts control, system, user, small), and
 * whatever the theme does not set, or everything before the theme is read, stays Metal's.
 */
public class CollationTheme extends DefaultMetalTheme {

  public String getName() {
    return "Collation";
  }

  private static ColorUIResource color(String name, ColorUIResource fallback) {
    ThemeParser parser = ThemeParser.getInstance();
    if (parser == null) {
      return fallback;
    }
    try {
      ColorUIResource c = parser.getColor(name);
      return c != null ? c : fallback;
    } catch (RuntimeException e) {
      // A colour the theme does not define.
      return fallback;
    }
  }

  private static FontUIResource font(String name, FontUIResource fallback) {
    ThemeParser parser = ThemeParser.getInstance();
    if (parser == null) {
      return fallback;
    }
    FontUIResource f = parser.getFont(name);
    return f != null ? f : fallback;
  }

  protected ColorUIResource getPrimary1() {
    return color("primary1", super.getPrimary1());
  }

  protected ColorUIResource getPrimary2() {
    return color("primary2", super.getPrimary2());
  }

  protected ColorUIResource getPrimary3() {
    return color("primary3", super.getPrimary3());
  }

  protected ColorUIResource getSecondary1() {
    return color("secondary1", super.getSecondary1());
  }

  protected ColorUIResource getSecondary2() {
    return color("secondary2", super.getSecondary2());
  }

  protected ColorUIResource getSecondary3() {
    return color("secondary3", super.getSecondary3());
  }

  public FontUIResource getControlTextFont() {
    return font("control", super.getControlTextFont());
  }

  public FontUIResource getSystemTextFont() {
    return font("system", super.getSystemTextFont());
  }

  public FontUIResource getUserTextFont() {
    return font("user", super.getUserTextFont());
  }

  public FontUIResource getMenuTextFont() {
    return font("control", super.getMenuTextFont());
  }

  public FontUIResource getWindowTitleFont() {
    return font("control", super.getWindowTitleFont());
  }

  public FontUIResource getSubTextFont() {
    return font("small", super.getSubTextFont());
  }
}
