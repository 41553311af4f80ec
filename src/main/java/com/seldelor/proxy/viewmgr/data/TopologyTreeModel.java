package com.seldelor.proxy.viewmgr.data;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The model of a tree view: a tree of {@link TopologyTreeNode}s, plus whether the view may be
 * kept in the view cache (from the view definition's enable-cache flag).
 */
public class TopologyTreeModel extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Whether the view may be cached
	 */
	private boolean isEnableCache = true;

	/**
	 * Ctor
	 *
	 * @param root root node of the tree
	 */
	public TopologyTreeModel( TreeNode root ) {
		super( root );
	}

	public boolean getIsEnableCache() {
		return isEnableCache;
	}

	public void setIsEnableCache( boolean enableCache ) {
		this.isEnableCache = enableCache;
	}
}
