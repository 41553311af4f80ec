package com.seldelor.gui.client.theme;

/**
 * A colour of the theme file: &lt;color name="..." red="0-255" green="0-255" blue="0-255"/&gt;.
 * A missing or unreadable component counts as -1 (unset).
 */
public class ColorDefinition {

  private String name;

  private String red;

  private String green;

  private String blue;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRed(String red) {
    this.red = red;
  }

  public void setGreen(String green) {
    this.green = green;
  }

  public void setBlue(String blue) {
    this.blue = blue;
  }

  public int getIntRed() {
    return toInt(red);
  }

  public int getIntGreen() {
    return toInt(green);
  }

  public int getIntBlue() {
    return toInt(blue);
  }

  private static int toInt(String value) {
    if (value == null || value.trim().length() == 0) {
      return -1;
    }
    try {
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
