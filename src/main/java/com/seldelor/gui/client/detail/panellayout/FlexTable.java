package com.seldelor.gui.client.detail.panellayout;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;
import com.klg.jclass.table.TableDataView;

import java.awt.event.MouseEvent;

import javax.swing.ToolTipManager;

/**
 * The JClass table updated to auto size the cells this is the base class for all table seen in a detail panel.
 */
public class FlexTable extends JCTable
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
                                            "(C)Copyright Sample Vendor 2006, 2007, 2012, 2013.\n" +
                                            "All Rights Reserved.\n"+
                                            "US Government Users Restricted Rights - Use, duplication \n" +
                                            "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
    private boolean showToolTips = false;
    private boolean allowResize = false;
    private int firstColumnWidth;
    private boolean makeFlexible = true;
  
    
	
	Logger logger = LogFactory.getSimpleLogger(FlexTable.class
			.getSimpleName());

	public FlexTable(boolean flexible)
	{
		// Resizing is allowed only when the table is not flexible; setAllowResize keeps the two
		// flags opposite.
		this.allowResize = !flexible;
		this.makeFlexible = flexible;
		this.setShowToolTips(true);
	}
	
	public FlexTable(boolean flexible, int firstColumnWidth)
	{
		this.allowResize = !flexible;
		this.makeFlexible = flexible;
		this.firstColumnWidth = firstColumnWidth;
		this.setShowToolTips(true);
	}

	
	public void setFirstColumnWidth(int width){
	    this.firstColumnWidth = width;
	}
	
    public int getFirstColumnWidth(){
        return this.firstColumnWidth; 
    }
	
	/**
	 * Set whether the table show tool tips.
	 * 
	 * @param show
	 * 				Show tool tips if true.
	 */
    public void setShowToolTips(boolean show)
    {
    	this.showToolTips = show;
    	
        // Let the tool tip manager know about this table
        ToolTipManager ttm = ToolTipManager.sharedInstance();
     
        if (this.showToolTips)
        	ttm.registerComponent(this);
        else
        	ttm.unregisterComponent(this);
	}

    /**
     * Set whether the table is re-sizable.
     * @param state Allow table to be resized.
     */
	public void setAllowResize(boolean state)
	{
		this.allowResize = state;
	    this.makeFlexible = !state;
	}
	
  public void setBounds(int x, int y, int width, int height)
  {
    // Flexible tables keep the default JClass sizing; only fixed tables have their cells sized to
    // the bounds here.
    if (!makeFlexible)
    {
		// Repaint is suspended while widths and heights change and re-enabled at the end.
		this.setRepaintEnabled(false);
		super.setBounds(x, y, width, height);

		//set widths of the columns
		int col_width = width / this.getNumColumns();
		this.setPixelWidth(-997, col_width);

		//first column gets its own width if one was set
		if (firstColumnWidth != 0 && this.getNumColumns()>1)
			this.setPixelWidth(0, firstColumnWidth);

		//set heights of the rows
		int row_height = height / (this.getNumRows()+1);
		this.setPixelHeight(-998, 33001);

		// give the remaining width to the last column
		int pad = width - col_width * this.getNumColumns();
		// When the first column has its own width, the difference from the even share also moves
		// to the last column.
		if (firstColumnWidth != 0 && this.getNumColumns()>1)
			pad += col_width-firstColumnWidth;
		
		if (pad > 0) {
				this.setPixelWidth(this.getNumColumns()-1, col_width+pad);
		}

		// Heights are split over rows plus one for the label row; leftover pixels go to the row at
		// index getNumRows.
		int pad2 = height - row_height * (this.getNumRows()+1);
		if (pad2 > 0) {
			this.setPixelHeight(this.getNumRows(), row_height+pad2);
		}

		if (!this.allowResize)
			this.setAllowResizeBy(2);

		this.setRepaintEnabled(true);
    }
    else
      super.setBounds(x, y, width, height);
  }

	/**
	 * Override method to provide a tool tips for JClass cell.
	 * Returns the same tool tip for the whole cell area - not specific to pixel position.  
	 * Also returns right away if tool tips have not been enabled. 
	 * 
	 * @param event
	 *            Mouse event.
	 *            
	 * @return Tool tip to display.
	 */
	public String getToolTipText(MouseEvent event)
	{
		if (!this.showToolTips)
			return null;
		
		JCCellPosition cp = this.XYToCell(event.getX(), event.getY());
		int column = cp.column;
		int row = cp.row;

		TableDataView dataView = (TableDataView) this.getDataView();
		
		// JCRows and DataRows are not necessarily the same.
		if (row != -1) {
			// The cell position is a view row, which can differ from the data row after sorting,
			// so it is mapped before reading the model.
			row = dataView.getDataRow(row);
		}

		TableDataModel dataSource = this.getDataSource();
		if (row>=0 && column>=0 &&
			row < dataSource.getNumRows() &&
		    column < dataSource.getNumColumns()
            )
		{
			Object data = dataSource.getTableDataItem(row, column);
			// Null cells fall back to a column or row label; other empty cells show no tip.
			if (data == null) {
					if (this.isColumnLabel(row, column))
						data = this.getDataSource().getTableColumnLabel(column);
					else if (this.isRowLabel(row, column))
						data = this.getDataSource().getTableRowLabel(row);
					else
						return null;
			}
			
			String tip = data.toString();
			// Whitespace-only text is treated as no tip, so no empty tool tip appears.
			if (tip != null && tip.trim().length()!=0)
			{
				return tip;
			}				

		}

		return null; 
	} 
}
