/*
 * Backs a JClass tree table of state-change events. The root holds the top-level event rows, and
 * each row below it is an EventTableTreeNode whose children load lazily: isLeaf reports an
 * unloaded node as expandable, then getChildCount fetches its next level and attaches it through
 * addChild. getValueAt maps each node's StateChangeEvent onto the named columns, and
 * getColumnClass tells the table which of them hold severities or icons. setTable must be called
 * before a non-root node's child count is requested, because the lazy load sets the cursor on that
 * table. Cells are read-only.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.visual.Constants;
import com.klg.jclass.swing.JCTreeTable;
import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class EventTreeTableModel extends DefaultTreeModel implements JCTreeTableModel {

	private static final Logger logger = LogFactory.getSimpleLogger("EventTreeTableModel");
	
	/**
	 * Localized headers whose order fixes the column indices used by getValueAt and
	 * getColumnClass, e.g. 2 is severity and 5 is the type icon.
	 */
	protected String[] colNames =
		{
				GuiNewclientLocalizedMessages.getUIString( "column_component"),
				GuiNewclientLocalizedMessages.getUIString( "column_date"),
				GuiNewclientLocalizedMessages.getUIString( "column_severity"),
				GuiNewclientLocalizedMessages.getUIString( "column_activity"),
				GuiNewclientLocalizedMessages.getUIString( "column_description"),	
				GuiNewclientLocalizedMessages.getUIString( "column_type"),			
				GuiNewclientLocalizedMessages.getUIString( "column_source")
		};

	HashMap	idMap = new HashMap();
	private long version;
	
	JCTreeTable table;
	JCTreeTable treeTable;
	/**
	 * Type-column icons: propEvents for propagated events, rawEvents for all others.
	 */
	ImageIcon rawEvents = Icons.getInstance().getIcon("raw_events");
	ImageIcon propEvents = Icons.getInstance().getIcon("prop_events");

	public EventTreeTableModel( DefaultMutableTreeNode root, long version) {
		super( root);
		this.version = version;
	}
	
	public void setTable( JCTreeTable _table) {
		table = _table;
	}
	
	public int getRootChildCount() {
		return ((DefaultMutableTreeNode)this.getRoot()).getChildCount();
	}
	
	/**
	 * Removes the child only when parent is null or the root; for any other parent the tree is
	 * left as is, and no TreeModelEvent is fired here.
	 */
	public void removeChild( DefaultMutableTreeNode parent, int index) {
		if ( parent == null || parent.equals(this.getRoot())) {
			((DefaultMutableTreeNode)this.getRoot()).remove( index);
		}
			
	}
	
	public void removeAll() {
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)this.getRoot();
		int childCount = rootNode.getChildCount();
		// Indices and children are captured before removeAllChildren, since getChildAt no longer
		// works once the root is cleared; with 3 children, listeners get indices {0,1,2}.
		if ( childCount > 0) {
			int[] indices = new int[childCount];
			Object[] children = new Object[childCount];
			for (int i=0; i < childCount; i++) {
				indices[i] = i;
				children[i] = rootNode.getChildAt( i);
			}
			rootNode.removeAllChildren();
			this.nodesWereRemoved( rootNode, indices, children);
		}
	}
	
	public void addChild( EventTableTreeNode node) {
		// Inserting at the current child count appends, e.g. a root with 4 children gets the new
		// node at index 4.
		this.addChildAt( node, ((DefaultMutableTreeNode)this.getRoot()).getChildCount());
	}
	
	/**
	 * Fires the insert with the parent's full path from the root so listeners can locate the new
	 * row.
	 */
	public void addChildAt( EventTableTreeNode parent, EventTableTreeNode child, int index) {
		parent.insert( child, index);
		Object[] nodes = this.getPathToRoot( parent);
		int[] indices = new int[] { index };
		Object[] children = new Object[] { child };
		this.fireTreeNodesInserted( this, nodes, indices, children);
	}
	
	/**
	 * Same as the three-argument form with the parent fixed to the root, so the event path is just
	 * the root.
	 */
	public void addChildAt( EventTableTreeNode node, int index) {
		((DefaultMutableTreeNode)this.getRoot()).insert( node, index);
		Object[] nodes = new Object[] { this.getRoot() };
		int[] indices = new int[] { index };
		Object[] children = new Object[] { node };
		this.fireTreeNodesInserted( this, nodes, indices, children);
	}

	/**
	 * Index 4 is the description column in colNames.
	 */
	public int getColumnToSize() {
		// to arrive with ideal column widths
		return 4;
	}
	
	/**
	 * The parent must already hang under the root: the upward walk stops only on reaching the
	 * root, and a detached chain ends in a null parent and throws.
	 */
	public void addChild( EventTableTreeNode parent, EventTableTreeNode child) {
		parent.add( child);

		EventTableTreeNode node = child;
		ArrayList<Object> list = new ArrayList<Object>();
		list.add( node);
		while( node.getParent() != this.getRoot()) {
			list.add( node.getParent());
			node = (EventTableTreeNode)node.getParent();			
		}
		list.add( this.getRoot());

		// path from the root down to the node
		Object[] objects = new Object[ list.size()];
		// Reverses the child-to-root list, e.g. [child, p, root] becomes [root, p, child].
		for( int i=list.size()-1, j=0; i >=0; i--, j++) {
			objects[j] = list.get( i);
		}
	}

	
	public void fireStructureChanged( EventTableTreeNode node) {

		ArrayList<Object> list = new ArrayList<Object>();
		list.add( node);
		while( node.getParent() != this.getRoot()) {
			list.add( node.getParent());
			node = (EventTableTreeNode)node.getParent();			
		}
		list.add( this.getRoot());

		// path from the root down to the node
		Object[] objects = new Object[ list.size()];
		for( int i=list.size()-1, j=0; i >=0; i--, j++) {
			objects[j] = list.get( i);
		}
	}
	
	public void fireStructureChanged( Object node) {
		// The table is the event source; the path holds only the given node, and null indices and
		// children mark the whole structure below it as changed.
		this.fireTreeStructureChanged( table, new Object[] { node }, null, null);
		
		// DefaultTreeModel - a TreeModelEvent is fired to all TreeModelListeners
	}
	
	public int getColumnCount() {
		return colNames.length;
	}
	
	public String getColumnName(int columnIndex) {
		return colNames[columnIndex];
	}
	
	/**
	 * Rows without an EventTableTreeNode or a StateChangeEvent show empty cells, and any exception
	 * is logged and returns null so one bad event does not break rendering.
	 */
	public Object getValueAt(Object node, int columnIndex) {
		try {
			if ( !( node instanceof EventTableTreeNode)) {
				return null;
			}
			Object data = ((EventTableTreeNode)node).event;
			if ( !(data instanceof StateChangeEvent)) {
				return null;
			}
			switch (columnIndex) {
				case 0:
					ModelObject mo = ((StateChangeEvent)data).getModelObject();
					if ( mo != null) {
						return mo.getDisplayName();
					}
					return "";
				case 1:
					// The timestamp is taken as epoch milliseconds and formatted with the shared
					// date-time pattern.
					return Constants.SDF_DATE_TIME.format( new Date( ((StateChangeEvent)data).getTimeStamp()));
				case 2:
					int sev = ((StateChangeEvent)data).getNewSeverity();
					return Severity.getDescription( sev);				
				case 3:
					// History size as a decimal string, e.g. 3 becomes "3".
					return new String(Integer.valueOf(((StateChangeEvent)data).getHistorySize()).toString());
				case 4:
					return ((StateChangeEvent)data).getDescription();
				case 5:
					if ( ((StateChangeEvent)data).getPropagated()) {
						return propEvents;
					}
					return rawEvents;
				case 6:
					return ((StateChangeEvent)data).getSource();
				case 7:
					return node;
				default:
					return null; 
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
			return null;
		}
	}
	
	@Override
	public Object getChild(Object node, int index) {
		return ((DefaultMutableTreeNode)node).getChildAt(index);
	}
	
	@Override
	public int getChildCount(Object node) {
		if ( node == null) {
			return 0;
		}
		// Root children are always present, so the root never triggers a lazy load.
		if ( node == this.root) {
			return ((DefaultMutableTreeNode)node).getChildCount();
		}
		else {
			// The first count request on an unloaded node fetches its next level and attaches each
			// child through addChild, with a wait cursor on the table while it runs.
			if (!((EventTableTreeNode)node).checkedChildren) {
				// force children creation
				table.setCursor(new Cursor( Cursor.WAIT_CURSOR));
				List list = ((EventTableTreeNode)node).findNextLevelChildren();
				for ( int i=0; i<list.size(); i++) {
					this.addChild((EventTableTreeNode)node, (EventTableTreeNode)list.get(i));
				}
				table.setCursor(null);
				return ((DefaultMutableTreeNode)node).getChildCount();
			}
			return ((DefaultMutableTreeNode)node).getChildCount();
		}
	}
	
	@Override
	public boolean isLeaf(Object node) {
		// Nulls and foreign objects are reported as leaves so the table never tries to expand
		// them.
		if ( node == null || !(node instanceof DefaultMutableTreeNode)) {
			return true;
		}
		else if ( node == this.root || ((EventTableTreeNode)node).checkedChildren) {
			return ((DefaultMutableTreeNode)node).isLeaf();
		}
		else {
			// children not loaded yet, so treat as expandable
			return false;
		}
	}
	
	@Override
	public int getIndexOfChild(Object node, Object child) {
		return ((DefaultMutableTreeNode)node).getIndex((DefaultMutableTreeNode)child);
	}
	
	/**
	 * Severity and type get their own classes so the table can pick a matching renderer; every
	 * other column renders as text.
	 */
	public Class getColumnClass(int column) {
		if ( column == 2) {
			return EventSeverityClass.class;
		}
		if ( column == 5){
			return Icon.class;
		}
		
		return String.class;
	}
	
	public boolean isCellEditable(Object node, int column) {
		return false;
	}
	
	public void setValueAt(Object aValue, Object node, int column) {
		return;
	}
	
}
