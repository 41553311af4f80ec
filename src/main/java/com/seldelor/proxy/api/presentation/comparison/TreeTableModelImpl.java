/*
 * Adapts an array of comparison results into a tree that can also be read as a flat table of
 * string cells. The constructor builds a root row from the results, then flattens it and all its
 * descendants, depth first, into rowVector. A table row index is therefore a node's position in
 * that walk, while the tree methods read children straight from each row. Cell reads first check
 * displayNames, an override map that setValueAt fills, and fall back to the row's own value.
 * Nothing is editable and no listeners are kept or notified.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.awt.Point;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class TreeTableModelImpl implements TreeTableModel {
	
	/**
	 * Overrides set through setValueAt, keyed by Point(row, column); a stored value hides the
	 * row's own value for that cell.
	 */
	protected HashMap<Point, Object> displayNames = new HashMap<Point, Object>();

	protected CompareResults[] results = null;

	/**
	 * Every node in depth-first order; filled once by the constructor, so row indexes do not
	 * follow later changes to the tree.
	 */
	protected Vector rowVector = new Vector(10, 10);

	protected CompareResultRow rootRow = null;

	/** Number of columns in this table */
	protected int nColumns = 0;

	/**
	 * Locale to use for GUI messages. If <code>null</code> is passed to the
	 * constructor, the JVM default will be used.
	 */
	protected Locale locale;
	
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("TreeTableModelImpl");
	
	public TreeTableModelImpl() {
	}

	public TreeTableModelImpl(CompareResults[] results, long version1) {
		this(results, version1, null);
	}

	public TreeTableModelImpl(CompareResults[] results, long version1, Locale locale) {
		this.results = results;
		this.locale = locale!=null ? locale : Locale.getDefault();
		
		// One label column, then one column per side: with two results, column 1 is the left of
		// results[0], column 2 its right, and column 3 the right of results[1].
		nColumns = results.length + 2;
		
		CompareResultFactory factory = new CompareResultFactory((short) 0);
		
		rootRow = factory.getResultRow("Comparison Results", results, false, 0, version1);
		// Runs before addKids, which reads the root's children as they stand at that point.
		rootRow.extractResults();

		addKids(rootRow);
	}
	
	@Override
	public Class getColumnClass(int column) {
		return String.class;
	}

	public int getColumnCount() {
		return nColumns;
	}

	/**
	 * Gets the user-readable name for one of the columns.
	 */
	protected String getColName(ObjectRef object, String objectName){
		
		String ver = "";
		
    	// Version text comes from the topology version's name, else its number, else the object's
    	// own version; a null object leaves it empty.
    	if (object != null){
    		TopologyVersion objectVersion = object.getTopologyVersion();
    		if (objectVersion != null){
    			String versionName = objectVersion.getName();
    			if (versionName != null){
    				ver = versionName;
    			} else {
    				ver = String.valueOf(objectVersion.getVersion());
    			}
    		} else {
    			ver = String.valueOf(object.getVersion());
    		}
		}
    	return GuiClientLocalizedMessages.getFormattedUIString("title_topo_version_user", new Object[] {objectName, ver}, locale);
	} 

	public String getColumnName(int column) {
		String name = "";
		try {
			//First column has no title
			if (column == 0){
				name = "";
			} else if (column == 1){
				CompareResults firstOne = results[0];
				String n = String.valueOf(firstOne.getLeft());
				name = getColName(firstOne.getLeftObj(), n);
			} else if (column == 2){
				CompareResults firstOne = results[0];
				String n = String.valueOf(firstOne.getRight());
				name = getColName(firstOne.getRightObj(), n);
			} else {
				//From column 3 onwards it's from the "right"
				int i = column - 2;
				// Column 3 reads results[1], column 4 reads results[2], and so on; a column past
				// the end, or any column above 0 with an empty array, throws and is caught below
				// as an empty title.
				CompareResults result = results[i];
				String n = String.valueOf(result.getRight());
				name = getColName(result.getRightObj(), n);
			}
			return name;
		} catch (ArrayIndexOutOfBoundsException e) {
			return "";
		}
	}

	public Object getValueAt(int row, int col) {
		return getValueAt(rowToNode(row), row, col);
	}

	public CompareResultRow getRow(int row) {
		return (CompareResultRow)rowToNode(row);
	}
	
	public int getRowForNode(CompareResultRow node) {
		// Identity search, linear in the row count; -1 when the node is not a row of this table.
		for (int i=0;i<rowVector.size(); i++) {
			if (rowVector.get(i) == node) return i;
		}
		return -1;
	}

	public Object getValueAt(Object node, int column) {
		if (node instanceof CompareResultRow) {
			return getValueAt(node, getRowForNode((CompareResultRow)node), column);
		}
		return null;
	}
	
	protected Object getValueAt(Object node, int row, int column) {
		Object value = displayNames.get(new Point(row, column));
		if (value == null && node != null) {
			if (node instanceof CompareResultRow) {
				CompareResultRow result = (CompareResultRow)node;
				value = result.getValue(column);
			}
		}
		return value;
	}

	/**
	 * This needs to be recursive because ALL children, and their children, need to be in the display rows.
	 */
	protected void addKids(CompareResultRow row) {
		// Pre-order: a root with children A (which has child A1) and B yields rows root=0, A=1,
		// A1=2, B=3.
		rowVector.add(row);
		
		List children = row.getChildren();
		Iterator it = children.iterator();
		while (it.hasNext()) {
			CompareResultRow cRow = (CompareResultRow)it.next();
			addKids(cRow);
		}
	}
	
	public List getChildren(Object parent) {
		return ((CompareResultRow)parent).getChildren();
	}
	
	protected Object rowToNode(int row) {
		// Only the upper bound is checked here; a negative row fails inside Vector.elementAt with
		// ArrayIndexOutOfBoundsException instead of the localized message.
		if (row >= rowVector.size()) {
			throw new IndexOutOfBoundsException(
					ProxyApiLocalizedMessages.getFormattedString("TreeTableModelImpl.E.0", new Object[] {Integer.toString(row), Integer.toString(rowVector.size())}, locale ));
		}
		return rowVector.elementAt(row);
	}

	public boolean isCellEditable(Object node, int column) {
		return false;
	}

	public int getRowCount() {
		return rowVector.size();
	}

	public boolean isCellEditable(int r, int c) {
		return false;
	}

	public CompareResultRow getRoot() {
		return rootRow;
	}

	public Object getChild(Object parent, int index) {
		CompareResultRow row = (CompareResultRow)parent; 
		List children = row.getChildren();
		return children.get(index);
	}

	public int getChildCount(Object parent) {
		CompareResultRow row = (CompareResultRow)parent; 
		List children = row.getChildren();
		return children.size();
	}

	public boolean isLeaf(Object parent) {
		return getChildCount(parent)==0;
	}

	public int getIndexOfChild(Object parent, Object child) {
		CompareResultRow row = (CompareResultRow)parent; 
		List children = row.getChildren();
		
		int i = 0;
		Iterator it = children.iterator();
		while (it.hasNext()) {
			// Uses equals, not identity; if no child matches, the result equals the child count.
			if(child.equals(it.next())) break;
			else i++;
		}
		return i;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	/**
	 * No listeners are stored, so tree and table views are never told of changes, including
	 * overrides from setValueAt.
	 */
	public void addTreeModelListener(TreeModelListener listener) {
	}

	public void removeTreeModelListener(TreeModelListener listener) {
	}

	public void setObjectAt(Object value, Object node, int column) {
	
	}

	public void setValueAt(Object o, int r, int c) {
		// Creates or replaces the override for this cell; storing null makes getValueAt fall back
		// to the row's own value.
		displayNames.put(new Point(r, c), o);
	}
	
	public void setValueAt(Object o, Object r, int c) {
		if (r instanceof CompareResultRow) {
			// Translates the node to its flattened row index; objects that are not
			// CompareResultRow are ignored.
			int row = getRowForNode((CompareResultRow)r);
			setValueAt(o, row, c);
		}
	}

	public void addTableModelListener(TableModelListener listener) {
	}

	public void removeTableModelListener(TableModelListener listener) {
	}
}
