/*
 * Provides a tree node that loads its children on first use. For a scope-set node, the first call
 * to children() or getChildCount() builds a ScopeSetTableModel for the set, folds its rows into
 * one ScopeListData per element with that element's exclude rows attached, sorts them and adds
 * them as element child nodes. Group nodes are marked as loaded in the constructor and always
 * report zero children, so they appear as leaves and never query. The shared JTree is used to read
 * ScopeTreeModel's selectable flag and to show a wait cursor while loading.
 */
package com.seldelor.gui.newclient.discovery;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class ScopeTreeNode extends DefaultMutableTreeNode {
   
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n" +
                                           "5724-N55\n" +
                                           "(C)Copyright Northwind Holdings 2006, 2007, 2012, 2013.\n" +
                                           "All Rights Reserved.\n" +
                                           "US Government Users Restricted Rights - Use, duplication \n" +
                                           "or disclosure restricted by GSA ADP Schedule Contract with Northwind Holdings.\n\n";
	
	private static final long serialVersionUID = 1L;
	
	private long version;
	/**
	 * Stays null until initChildren runs; getScopes reads its rows.
	 */
	private ScopeSetTableModel scopeModel;
	private String name;
	private boolean isGroup;
	/**
	 * Once true, children are never rebuilt, and isLeaf reports the real child count.
	 */
	private boolean gotChildren = false;
	private JTree tree;
	
	/**
	 * True only for nodes created by initChildren; the renderer uses it to disable element
	 * checkboxes.
	 */
	private final boolean isScopeElement;
	
	public ScopeTreeNode(ScopeListData cbld, long version, String name, boolean isGroup, boolean isScopeElement, JTree tree) {
		super(cbld);
		this.version = version;
		this.name = name;
		this.isGroup = isGroup;
		this.isScopeElement = isScopeElement;
		this.tree = tree;
		// Starts with an empty Vector so that children.size() and children.elements() work before
		// anything is loaded; DefaultMutableTreeNode otherwise leaves this field null until the
		// first add.
		children = new Vector();
		allowsChildren = true;
		
		//override isLeaf for groups
		if (isGroup) {
			setGotChildren (true);
		}
	}

	/**
	 * Asking for the count triggers loading, so a scope-set node fetches its rows the first time
	 * the tree or ScopeTreeModel counts its children.
	 */
	public int getChildCount() {
		//group nodes have no children
		if (isGroup) {
			return 0;
		}
		
		if (!isGotChildren()) {
			children();
		}
		
		return children.size();
	}
	
	/**
	 * A node that is not a child yields 0 instead of -1, so it cannot be told apart from the first
	 * child.
	 */
	public int getIndex(TreeNode node) {
		int index = super.getIndex(node);
		if (index == -1) { 
			return 0;
		} else {
			return index;
		}
	}

	/**
	 * Precondition: children must already be loaded (via children()), since the table model is
	 * null until then.
	 */
	public ArrayList<ScopeRowData> getScopes() {
	   return scopeModel.getRows();
	}
	
	private synchronized void initChildren() {
	   boolean scopeElementsSelectable = ((ScopeTreeModel)tree.getModel()).isScopeElementsSelectable();
	   // Element children start checked only when element selection is allowed and this node
	   // itself is checked.
	   boolean checked = scopeElementsSelectable && ((ScopeListData)getUserObject()).isSelected;
	   
		if (scopeModel == null) {
			scopeModel = new ScopeSetTableModel(null, version, true, name, isGroup);
			
			ArrayList<ScopeRowData> rows = scopeModel.getRows();
			List<ScopeListData> newList = new ArrayList<ScopeListData>(rows.size());
	      ScopeListData currentItem = null;
		   for (int i = 0; i < rows.size(); i++) {
	      	ScopeRowData data = rows.get(i);
	      	// Folds exclude rows into the preceding element. Example: [A, exA, null, B, exB] gives
	      	// two items, A with exA and B with exB. Nulls, and excludes that appear before any
	      	// element, are dropped.
	      	if (data == null || data.excluded.equals(ScopeEditorView.EXCLUDE)) {
	      	   if (currentItem != null) {
	      	      if (data != null && data.excluded.equals(ScopeEditorView.EXCLUDE)) {
	      	         currentItem.addExclude(data);
	      	      }
	      	   }
	      	} else {
	      	   currentItem = new ScopeListData(checked, data);
	      	   newList.add(currentItem);
	      	}
		   }
		   
		   
			
			Collections.sort(newList, new ScopeListDataComparator());
         
			
	      children.clear();
	      for (int i = 0; i < newList.size(); i++) {
	      	
	      	// Element nodes get no name, inherit the group flag and are marked loaded, so they are
	      	// leaves that never fetch anything.
	      	ScopeTreeNode node = new ScopeTreeNode(newList.get(i), version, null, isGroup, true, tree);
	      	node.setGotChildren(true);
	      	children.add(node);
	      	// The child is added directly to the Vector rather than through add(), so its parent
	      	// link must be set here for tree paths to work.
	      	node.setParent(this);
	      }
	      
	      setGotChildren(true);
		}
	}
	
	public String toString() {
		return ((ScopeListData)getUserObject()).title;
	}

	public boolean isGotChildren() {
		return gotChildren;
	}

	private void setGotChildren(boolean gotChildren) {
		this.gotChildren = gotChildren;
	}
	
	/**
	 * The wait cursor is shown only while the first load runs; later calls just enumerate the
	 * loaded children.
	 */
	public Enumeration children() {
		if (!isGotChildren()) {
			tree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			initChildren();
			tree.setCursor(null);
		}
		
		return children.elements();
	}

	/**
	 * An unloaded node claims not to be a leaf, so the tree shows an expand handle without
	 * triggering a fetch.
	 */
	public boolean isLeaf() {
		if (isGotChildren()) {
			return children.size() == 0;
		}
		
		return false;
	}

	public boolean isScopeElement() {
		return isScopeElement;
	}

	public String getName() {
		return name;
	}
}
