// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util;

/**
 * Debug output by category. The categories to print are named, comma separated, in the system
 * property com.klg.jclass.debug; output goes to standard error.
 */
public final class JCDebug
{
  private JCDebug()
  {
  }

  public static void print(String category, String message)
  {
    String on = System.getProperty("com.klg.jclass.debug");
    if (on != null && ("," + on + ",").contains("," + category + ",")) {
      System.err.print(message);
    }
  }
}
