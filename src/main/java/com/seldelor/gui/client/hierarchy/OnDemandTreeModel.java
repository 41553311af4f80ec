/*
 * Adapts a TopologyTreeModel to Swing's TreeModel by wrapping its root in an OnDemandTreeNode and
 * sending every structural query to those wrappers. The root wrapper is made on the first
 * getRoot() call and carries the version and JTree that every descendant inherits. Child wrappers
 * are built only when a node's children are first counted or listed.
 */
package com.seldelor.gui.client.hierarchy;

import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;

import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class OnDemandTreeModel implements TreeModel {
	
	private static final String COPYRIGHT =
	"\n\n"+
	"Licensed Materials - Property of Example Vendor\n"+
	"5724-N55\n"+
	"(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n"+
	"All Rights Reserved.\n"+
	"US Government Users Restricted Rights - Use, duplication \n"+
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	
	private TopologyTreeModel treeModel;
	private OnDemandTreeNode root;
	private long version;
	private JTree tree;

	
	/**
	 * setTreeModel must run before the first getRoot(), because the wrapped root is built once and
	 * then kept.
	 */
	public OnDemandTreeModel (TopologyTreeModel treeModel, long version, JTree tree) {
		this.setTreeModel(treeModel);
		this.version = version;
		this.tree = tree;
	}


	public Object getRoot() {
		if (root == null) {
			root = new OnDemandTreeNode((TopologyTreeNode)getTreeModel().getRoot(), null, version, tree);
		}
		return root;	
	}



	/**
	 * Relies on the parent's children already being loaded, since getChildAt does not load them;
	 * JTree normally calls getChildCount first, and that call does load them.
	 */
	public Object getChild(Object parent, int index) {
		OnDemandTreeNode node = (OnDemandTreeNode)parent;
		return node.getChildAt(index);
	}



	public int getChildCount(Object parent) {
		OnDemandTreeNode node = (OnDemandTreeNode)parent;
		return node.getChildCount();
	}



	public boolean isLeaf(Object node) {
		OnDemandTreeNode dNode = (OnDemandTreeNode)node;
		return dNode.isLeaf();
	}



	public void valueForPathChanged(TreePath path, Object newValue) {
		
	}



	public int getIndexOfChild(Object parent, Object child) {
		OnDemandTreeNode node = (OnDemandTreeNode)parent;
		return node.getIndex((OnDemandTreeNode)child);
	}



	public void addTreeModelListener(TreeModelListener listener) {
		
	}



	public void removeTreeModelListener(TreeModelListener listener) {
		
	}


	public TopologyTreeModel getTreeModel() {
		return treeModel;
	}


	public void setTreeModel(TopologyTreeModel treeModel) {
		this.treeModel = treeModel;
	}

}
