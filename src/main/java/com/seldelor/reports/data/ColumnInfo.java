package com.seldelor.reports.data;

import java.io.Serializable;

/**
 * Describes one column of a report row: its width.
 */
public class ColumnInfo implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final int width;

   public ColumnInfo( int width )
   {
      this.width = width;
   }

   public int getWidth()
   {
      return width;
   }
}
