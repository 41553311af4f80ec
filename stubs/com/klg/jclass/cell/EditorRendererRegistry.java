// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell;

import java.util.HashMap;
import java.util.Map;

/**
 * Which editor and renderer classes serve values of a class, for a registry type (null for the
 * plain one, or a name such as "label").
 */
public class EditorRendererRegistry
{
  private static final EditorRendererRegistry CENTRAL = new EditorRendererRegistry();

  private final Map<String, Class<?>[]> entries = new HashMap<String, Class<?>[]>();

  /**
   * The registry shared by all tables.
   */
  public static EditorRendererRegistry getCentralRegistry()
  {
    return CENTRAL;
  }

  /**
   * Registers the editor and renderer classes for values of the class; a later call for the same
   * class and type replaces the earlier one.
   */
  public synchronized void addClass(Class<?> valueClass, String registryType, Class<?> editorClass, Class<?> rendererClass)
  {
    entries.put(valueClass.getName() + "|" + registryType, new Class<?>[] { editorClass, rendererClass });
  }

  /**
   * The renderer class registered for values of the class and the registry type, or null.
   */
  public synchronized Class<?> getRendererClass(Class<?> valueClass, String registryType)
  {
    Class<?>[] entry = entries.get(valueClass.getName() + "|" + registryType);
    return entry == null ? null : entry[1];
  }
}
