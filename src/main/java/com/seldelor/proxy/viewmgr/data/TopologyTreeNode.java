package com.seldelor.proxy.viewmgr.data;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a tree view. Its user object is a {@link TreeNodeComponent} (or, for nodes of the
 * relationship trees, another {@link ViewComponent}). Besides the tree structure the node keeps
 * the severity state the client shows as the background of its row.
 */
public class TopologyTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	/**
	 * Node status; 0 for a node that shows the icon of its object
	 */
	private int status = 0;

	/**
	 * Severity state of the object behind the node (1 normal, 3 minor, 4 major, 5 critical)
	 */
	private int severityState = 1;

	/**
	 * Ctor for a node without a user object
	 */
	public TopologyTreeNode() {
		super();
	}

	/**
	 * Ctor
	 *
	 * @param userObject component the node shows
	 */
	public TopologyTreeNode( Object userObject ) {
		super( userObject );
	}

	/**
	 * Children of this node; every child of a topology tree is a TopologyTreeNode.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Enumeration children() {
		return super.children();
	}

	public int getStatus() {
		return status;
	}

	public int getSeverityState() {
		return severityState;
	}

	public void setSeverityState( int state ) {
		this.severityState = state;
	}
}
