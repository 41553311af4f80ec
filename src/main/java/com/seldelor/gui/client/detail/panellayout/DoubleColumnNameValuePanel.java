/*
 * Shows the rows of the inherited detail table model as two JClass tables side by side: the first
 * half of the rows goes in the left table and the rest in the right. writeTable copies the rows
 * into two fresh in-memory models that share the source's column count and names. It places both
 * tables and a filler label in a grid bag layout. getTableList hands both tables to callers that
 * handle panels with several tables.
 */
package com.seldelor.gui.client.detail.panellayout;

import com.seldelor.gui.client.detail.template.TableMouseListener;
import com.seldelor.gui.client.util.sitraka.CollationDataSource;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.klg.jclass.table.JCTable;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * 
 *         This class represents a custom panel of object type name/value column
 *         the data view will be divided into two halves each half its own table.
 */
public class DoubleColumnNameValuePanel extends SingleColumnNameValuePanel {

	/**
	 * Holds each row as an Object array, with the column count set separately rather than taken
	 * from the rows, so every added row needs at least colCount entries or getValueAt throws.
	 */
	private class CustomTableModel extends AbstractTableModel {
		private HashMap columnMap = new HashMap(25);
		private int colCount=0;
		private Vector data = new Vector(4);
		
		public int getColumnCount() {
			return colCount;
		}

		public int getRowCount() {
		
			return data.size();
		}

		public void setColumnName(int col, String name) {
			// Keys are boxed column indexes, so getColumnName returns null for any column never
			// named.
			this.columnMap.put(col, name);
		}

		public String getColumnName(int col) {
			return (String)this.columnMap.get(col);
		}

		public void setColCount(int colCount) {
			this.colCount = colCount;
		}

		public void addRow(Object[] row) {
			this.data.add(row);
		}

		public Object getValueAt(int row, int col) {
			Object[] r = (Object[]) data.get(row);
			return r[col];
		}


	}

	private JCTable table1;

	private JCTable table2;

	/**
	 * Constructor to fill the dialog panel.
	 * 
	 * @param id
	 *            child guid.
	 * @param fillData
	 *            will panel be writing only the label or data too.
	 */
	public DoubleColumnNameValuePanel(Guid id, boolean fillData, long version,
			DetailTableModel tableModel) {
		super(id, fillData, version, tableModel);

	}

	/**
	 * Starts with a centered flow layout with 5-pixel gaps; writeTable swaps it for a grid bag
	 * layout before placing tables.
	 */
	public DoubleColumnNameValuePanel() {
	  this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
      
	}

	protected void writeTable(boolean add) {
		// With no rows, the no-data view is written and table1 and table2 keep their earlier
		// values, which are null if no table was ever written.
		if (this.tableModel.getRowCount() == 0) {
			this.writeNoData();
			return; //nothing to write!
		}

		//put first half in table1, second half in table2
		int nRows = this.tableModel.getRowCount();
		int nCols = this.tableModel.getColumnCount();
		// Integer division puts the extra row of an odd count on the right: 5 rows give midPoint
		// 2, so rows 0–1 go to table1 and rows 2–4 go to table2, and a single row leaves table1
		// empty.
		int midPoint = nRows/2;
		
		CustomTableModel model1 = new CustomTableModel();
		CustomTableModel model2 = new CustomTableModel();
		
		model1.setColCount(nCols);
		model2.setColCount(nCols);
		for (int col=0; col<nCols; col++) {
			model1.setColumnName(col, this.tableModel.getColumnName(col));
			model2.setColumnName(col, this.tableModel.getColumnName(col));
		}
		
		//copy data
		Object obj;
		Vector rowData;
		for (int row = 0; row < nRows; row++) {
			rowData = new Vector(4);
			for (int col=0; col<nCols; col++) {
				obj = this.tableModel.getValueAt(row, col);
				rowData.add(obj);
			}
			if (row<midPoint) 
				model1.addRow(rowData.toArray());
			else
				model2.addRow(rowData.toArray());
		}
		
		
		CollationDataSource dataSource = new CollationDataSource(model1);
		this.table1 = new JCTable();
		this.table1.addKeyListener(new JCTableCopyKeyAdapter());
		this.table1.setDataSource(dataSource);
		this.table1
				.addMouseMotionListener(new TableMouseListener(this.table1));
		this.setTableProperties(this.table1);

		LayoutManager layout = this.getLayout();
		// The grid bag constraints below need a GridBagLayout, so any other layout is replaced.
		if (!(layout instanceof GridBagLayout)) {
			layout = new GridBagLayout();
			this.setLayout(layout);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// When add is false, both tables are still built and stored for getTableList but not
		// placed in the panel.
		if (add) {
			this.add(this.table1, gbc);
		}

		CollationDataSource dataSource2 = new CollationDataSource(model2);
		this.table2 = new JCTable();
		this.table2.addKeyListener(new JCTableCopyKeyAdapter());
		this.table2.setDataSource(dataSource2);
		this.table2
				.addMouseMotionListener(new TableMouseListener(this.table2));
		this.setTableProperties(this.table2);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 1;
		gbc.gridy = 0;
		if (add) {
			this.add(this.table2, gbc);
		}

        // An empty label in cell (2,2) takes all the extra width and height through its weights,
        // which keeps both tables packed at the top left.
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        if (add)
            this.add(new JLabel(""), gbc);

	}

    /**
     * Overriding this method for a panel which has multiple tables.
     */
    public List getTableList()
    {
        // The tables are always returned in display order: the left table, then the right one.
        List list = new ArrayList(1);
        list.add(this.table1);
        list.add(this.table2);
        return list;
    }
    
    protected void setResize(JCTable table) {
        //do nothing
    }
}
