package com.ibm.cdb.topomgr.util.extension.stream;

import java.io.PrintStream;

/**
 * Print helpers for writing generated text.
 */
public class Stream
{
  /**
   * Prints the values one after the other and ends the line. A value that is an array is printed
   * element by element, so a caller can pass on its own varargs among other values.
   */
  public static void println(final PrintStream out, final Object... values)
  {
    print(out, values);
    out.println();
  }

  private static void print(final PrintStream out, final Object[] values)
  {
    if (null == values)
      return;
    for (final Object value : values)
    {
      if (value instanceof Object[])
        print(out, (Object[]) value);
      else
        out.print(value);
    }
  }
}
