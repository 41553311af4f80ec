/*
 * Wraps one TopologyTreeNode for a JTree and builds its child wrappers only on the first
 * children() or getChildCount() call. While loading, it sets a wait cursor on the shared JTree and
 * shows a dialog when there are more than 300 children. It also decides for each child whether
 * that child can be expanded later. Children whose ViewComponent category is not 1 are marked
 * loaded with no children, so they show as leaves. Category 1 children stay unloaded and may get a
 * count suffix on their label.
 */
package com.seldelor.gui.client.hierarchy;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.ViewComponent;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

public class OnDemandTreeNode implements TreeNode {
	
	private static final String COPYRIGHT =
	"\n\n"+
	"Licensed Materials - Property of Example Vendor\n"+
	"5724-N55\n"+
	"(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n"+
	"All Rights Reserved.\n"+
	"US Government Users Restricted Rights - Use, duplication \n"+
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	
	private TopologyTreeNode node;
	private boolean gotChildren = false;
	private OnDemandTreeNode parent;
	private Vector children = new Vector();
	private long version;
	private JTree tree;
	/**
	 * A value of -1 means no suffix; any other value is appended by toString(), so a count of 12
	 * shows as "title (12)".
	 */
	private int totalCount = -1;

	public OnDemandTreeNode(TopologyTreeNode node, OnDemandTreeNode parent, long version, JTree tree){
		this.setNode(node);
		this.parent = parent;
		this.version = version;
		this.tree = tree;
	}
	
	public void setTotalCount (int count) {
		this.totalCount = count;
	}
	
	/**
	 * Does not load children, so the index must be below the loaded size or Vector throws.
	 */
	public TreeNode getChildAt(int childIndex) {
		return (OnDemandTreeNode)children.elementAt(childIndex);
	}

	public int getChildCount() {
		if (isGotChildren()) {
			return children.size();
		}
		children();
		return children.size();
	}

	public TreeNode getParent() {
		return parent;
	}

	/**
	 * Compares by identity and returns 0 both when the node is absent and when children are not
	 * loaded yet.
	 */
	public int getIndex(TreeNode node) {
		if (isGotChildren()) {
			for (int i = 0; i < children.size(); i++) {
				if (children.elementAt(i) == node) {
					return i;
				}
			}
			return 0;
		}
		else {
			return 0;
		}
	}

	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Unloaded nodes report false so the tree shows an expander; expanding calls getChildCount,
	 * which loads the children.
	 */
	public boolean isLeaf() {
		if (isGotChildren()) {
			return children.size() == 0;
		}
		return false;
	}

	/**
	 * Appends without marking the node loaded, so a later first children() call adds the source
	 * children after this one.
	 */
	public void addChild(OnDemandTreeNode node){
		children.add(node);
	}
	
	public Enumeration children() {

		// Wrapper children are built lazily on first access
		if (!isGotChildren()) {
			tree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			Enumeration nodeChildren = getNode().children();
			int count = getNode().getChildCount();
			if (count > 300) {
				String message = "This node contains " + count + " children.\n"+
				"This operation may take up to one minute.";
				GuiUtil.showMessageDialog(GuiMain.findFrame(version), message, JOptionPane.INFORMATION_MESSAGE);
			}
			while (nodeChildren.hasMoreElements()) {
				TopologyTreeNode tNode = (TopologyTreeNode)nodeChildren.nextElement();
				OnDemandTreeNode dNode = new OnDemandTreeNode(tNode, this, version, tree);
				children.add(dNode);
				ViewComponent vcomp = (ViewComponent)tNode.getUserObject();
				if (vcomp.getComponentCategory() != 1) {
					dNode.setGotChildren(true);
				}
				else {
					// Only the first grandchild is checked: if it is not category 1, this child's
					// own child count becomes its label suffix.
					if (tNode.getChildCount() > 0) {
						final TopologyTreeNode t1Node = (TopologyTreeNode)tNode.getChildAt(0);
						final ViewComponent v1comp = (ViewComponent)t1Node.getUserObject();
						if (v1comp.getComponentCategory() != 1) {
							dNode.setTotalCount(tNode.getChildCount());
						}
					}

				}

			}
			this.setGotChildren(true);
			tree.setCursor(null);
		}
		return children.elements();
	}

	public TopologyTreeNode getNode() {
		return node;
	}

	public void setNode(TopologyTreeNode node) {
		this.node = node;
	}
	public String toString(){
		String title = node.toString();
		if (totalCount != -1) {
			title += " ("+this.totalCount+")";
		}
		return title;
	}

	public boolean isGotChildren() {
		return gotChildren;
	}

	public void setGotChildren(boolean gotChildren) {
		this.gotChildren = gotChildren;
	}

}
