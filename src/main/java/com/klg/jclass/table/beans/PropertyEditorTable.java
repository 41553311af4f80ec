package com.klg.jclass.table.beans;

import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.TableDataModel;

public class PropertyEditorTable
    extends LiveTable
{
    protected boolean traversable = false;

    public PropertyEditorTable (boolean auto_editable)
    {
	super (auto_editable);
    }

    /**
     * These are static, so the counts are shared by every instance.
     */
    public static int getNumEditorColumns ()
    {
	return numColumns;
    }
	
    public static void setNumEditorColumns (int num_columns)
    {        
	numColumns = num_columns;
    }
  
    public static int getNumEditorRows ()
    {
	return numRows;
    }

    public static void setNumEditorRows (int num_rows)
    {   
	numRows = num_rows;
    }

    public boolean isTraversable (int row, int col)
    {
	// When traversable is set, only cells that have a cell style can be reached; otherwise the
	// inherited rule applies.
	return traversable ? (getCellStyle (row, col) != null)
			   : super.isTraversable (row, col);
    }

    public void setTraversable (boolean traversable)
    {
	this.traversable = traversable;
    }

    //
    // This returns a JCCellRange object built from the
    // selection range with the start/end row/column normalized.
    // When a whole row or column is selected starting at -1 or 0,
    // it converts the range to the specific values -998 or -997.
    //
    protected JCCellRange getRangedSelection ()
    {
        JCCellRange range = getSelectedRange ();
	if (range == null)
	    return null;
        // The start and end are swapped as needed so start is never greater than end, whichever
        // way the selection was dragged.
        JCCellRange newRange = new JCCellRange (
	     Math.min(range.start_row, range.end_row),
	     Math.min(range.start_column, range.end_column),
             Math.max(range.start_row, range.end_row),
             Math.max(range.start_column, range.end_column));

	TableDataModel data_source = getDataSource ();
	// The range counts as a whole row or column when its end is Integer.MAX_VALUE or equals the
	// data source count.
	if (newRange.end_row == Integer.MAX_VALUE ||
	    newRange.end_row == data_source.getNumRows ())
	{
	    if (range.start_row == -1)
	    {
		newRange.start_row = -998;
		newRange.end_row = -998;
	    }
	    else if (range.start_row == 0)
	    {
		newRange.start_row = -997;
		newRange.end_row = -997;
	    }
	}
	if (newRange.end_column == Integer.MAX_VALUE ||
		newRange.end_column == data_source.getNumColumns ())
	{
	    if (range.start_column == -1)
	    {
		newRange.start_column = -998;
		newRange.end_column = -998;
	    }
	    else if (range.start_column == 0)
	    {
		newRange.start_column = -997;
		newRange.end_column = -997;
	    }
	}
        return newRange;
    }

    //
    // converts a string in a enumString array to its 
    // enumerated value.  If not found in the array, then
    // try to parse it for a int value
    //
    protected static int toIntValue (EnumString[] enumStrings, String value)
    {
	// Integer.MIN_VALUE is what callers get when the text is empty or matches no name and does not
	// parse as an int.
	int ival = Integer.MIN_VALUE;
	
        // A null value throws here, since trim is called before any null check.
        String s = value.trim ();
        if (s != null && s.length () > 0)
	{
	    if (enumStrings != null)
	    {
		for (int i=0; i < enumStrings.length; i++)
		{
		    // Names match without regard to case, and the first match wins when names repeat.
		    if (s.equalsIgnoreCase (enumStrings[i].name))
			return enumStrings[i].enum_;
		}
	    }
	    try
	    {
		ival = Integer.valueOf (s).intValue ();
	    }
	    catch (Exception e)
	    {
	    }
	}
        return ival;
    }

    public static String toString (EnumString[] enumStrings, int value)
    {
	if (enumStrings != null)
	{
	    for (int i=0; i < enumStrings.length; i++)
	    {
		if (value == enumStrings[i].enum_)
		    return enumStrings[i].name;
	    }
	}
	// A value with no matching name is shown as its decimal number, so toIntValue can read it
	// back.
	return String.valueOf (value);
    }

}
