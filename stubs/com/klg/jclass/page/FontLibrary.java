// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The TrueType fonts known for documents: fonts loaded from files are registered with the
 * graphics environment, logical names are mapped to font names, and each font keeps its
 * embedding rule.
 */
public final class FontLibrary
{
  private static final Map<String, String> NAME_MAP = new HashMap<String, String>();
  private static final Map<String, TrueTypeFontProperties> PROPERTIES = new HashMap<String, TrueTypeFontProperties>();
  private static boolean autoLoad;

  private FontLibrary()
  {
  }

  /**
   * Settings of one TrueType font.
   */
  public static class TrueTypeFontProperties
  {
    private int embeddingRules;

    /**
     * 0 leaves the font out of documents, 1 embeds it.
     */
    public void setEmbeddingRules(int rules)
    {
      embeddingRules = rules;
    }
  }

  /**
   * Whether fonts installed on the system are looked up by name.
   */
  public static synchronized void setAutoLoad(boolean on)
  {
    autoLoad = on;
  }

  /**
   * Loads a font file found on the class path.
   */
  public static void addRelativeFont(String fileName) throws IOException
  {
    InputStream in = FontLibrary.class.getClassLoader() == null ? null
        : FontLibrary.class.getClassLoader().getResourceAsStream(fileName);
    if (in == null) {
      throw new IOException("Font file not on the class path: " + fileName);
    }
    try {
      register(Font.createFont(Font.TRUETYPE_FONT, in));
    } catch (FontFormatException e) {
      throw new IOException("Not a TrueType font: " + fileName, e);
    } finally {
      in.close();
    }
  }

  public static void addFontPackage(String directory)
  {
    addFontPackage(directory, false);
  }

  /**
   * Loads the .ttf files of a directory, and of its subdirectories when recursive. Files that
   * cannot be read are skipped; a missing directory adds nothing.
   */
  public static void addFontPackage(String directory, boolean recursive)
  {
    File[] files = new File(directory).listFiles();
    if (files == null) {
      return;
    }
    for (File f : files) {
      if (f.isDirectory()) {
        if (recursive) {
          addFontPackage(f.getPath(), true);
        }
      } else if (f.getName().toLowerCase().endsWith(".ttf")) {
        try {
          register(Font.createFont(Font.TRUETYPE_FONT, f));
        } catch (FontFormatException e) {
          // not a usable font file: skipped
        } catch (IOException e) {
          // unreadable: skipped
        }
      }
    }
  }

  private static void register(Font font)
  {
    GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(font);
  }

  /**
   * Maps each key of the bundle, a logical font name such as "TimesRoman", to the font name it
   * gives. The priority is not used: later maps replace earlier entries.
   */
  public static synchronized void addFontNameMap(ResourceBundle map, int priority)
  {
    for (Enumeration<String> keys = map.getKeys(); keys.hasMoreElements();) {
      String key = keys.nextElement();
      Object value = map.getObject(key);
      if (value instanceof String) {
        NAME_MAP.put(key, (String) value);
      }
    }
  }

  /**
   * The settings of the named font (a logical name is mapped first) in the style.
   */
  public static synchronized TrueTypeFontProperties getTrueTypeFontProperties(String name, int style)
  {
    String fontName = NAME_MAP.containsKey(name) ? NAME_MAP.get(name) : name;
    String key = fontName + "/" + style;
    TrueTypeFontProperties p = PROPERTIES.get(key);
    if (p == null) {
      p = new TrueTypeFontProperties();
      PROPERTIES.put(key, p);
    }
    return p;
  }
}
