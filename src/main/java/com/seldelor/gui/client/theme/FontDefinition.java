package com.seldelor.gui.client.theme;

import java.awt.Font;

/**
 * A font of the theme file: &lt;font name="label" os="Windows" fontName="Dialog"
 * style="plain|bold|italic|bolditalic" size="11"/&gt;. The definition is found under its name
 * followed by the operating system (Constants.getOS()), for example "labelWindows".
 */
public class FontDefinition {

  private String name;

  private String os = "";

  private String fontName;

  private String style;

  private int size;

  /** The key of the definition: name and operating system. */
  public String getName() {
    return name == null ? null : name + os;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOs(String os) {
    this.os = os == null ? "" : os;
  }

  public String getFontName() {
    return fontName;
  }

  public void setFontName(String fontName) {
    this.fontName = fontName;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public int getStyle() {
    if (style == null) {
      return Font.PLAIN;
    }
    String s = style.toLowerCase();
    int result = Font.PLAIN;
    if (s.indexOf("bold") != -1) {
      result |= Font.BOLD;
    }
    if (s.indexOf("italic") != -1) {
      result |= Font.ITALIC;
    }
    return result;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }
}
