// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util;

/**
 * Facts about the running Java.
 */
public final class JCEnvironment
{
  private JCEnvironment()
  {
  }

  /**
   * The Java version as a number: 1.3 gives 130, 1.4.2 gives 142, and from Java 9 on the feature
   * release times 100 (17 gives 1700).
   */
  public static int getJavaVersion()
  {
    String v = System.getProperty("java.specification.version", "1.0");
    String[] parts = v.split("\\.");
    try {
      if (parts[0].equals("1") && parts.length > 1) {
        return 100 + 10 * Integer.parseInt(parts[1]);
      }
      return 100 * Integer.parseInt(parts[0]);
    } catch (NumberFormatException e) {
      return 100;
    }
  }

  /**
   * 1 when the named behaviour of the Java runtime holds, else 0. Known name:
   * "PrintingUse2ndCall", whether a print job calls Printable.print more than once for each page
   * (it does since Java 1.2).
   */
  public static int isWorking(String behaviour)
  {
    if ("PrintingUse2ndCall".equals(behaviour)) {
      return getJavaVersion() >= 120 ? 1 : 0;
    }
    return 0;
  }
}
