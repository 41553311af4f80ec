package com.seldelor.proxy.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting for the detail panels, in the manner of printf's %f.
 */
public class Format
{
  /** Pad on the right instead of the left. */
  public static final short LEFT_JUSTIFY = 1;
  /** Separate the thousands with the locale's grouping separator. */
  public static final short GROUPING = 2;

  /**
   * Formats value with the given number of decimals, padded with blanks to at least width
   * characters.
   *
   * @param value the number
   * @param width the minimum width of the result
   * @param decimals the number of digits after the decimal separator
   * @param flags LEFT_JUSTIFY and/or GROUPING
   */
  public static String f(double value, int width, int decimals, short flags)
  {
    StringBuffer pattern = new StringBuffer((flags & GROUPING) != 0 ? "#,##0" : "0");
    if (decimals > 0)
    {
      pattern.append('.');
      for (int i = 0; i < decimals; i++)
        pattern.append('0');
    }
    DecimalFormat df = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.getDefault()));
    String s = df.format(value);
    StringBuffer buf = new StringBuffer(s);
    while (buf.length() < width)
    {
      if ((flags & LEFT_JUSTIFY) != 0)
        buf.append(' ');
      else
        buf.insert(0, ' ');
    }
    return buf.toString();
  }
}
