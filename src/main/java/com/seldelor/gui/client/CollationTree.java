/*
 * Topology tree view that mirrors severity changes, collects non-navigation nodes, copies its
 * navigation skeleton and builds drag payloads. A node counts as navigation when its
 * TreeNodeComponent is null or has component category 1. When the version is not -1, a
 * StateManagerObserver feeds events to updateState, which locates the node through findNodeById
 * and repaints. Dragging needs registerForDnd first, since it creates the listener that
 * dragGestureRecognized hands its payload to.
 */
package com.seldelor.gui.client;

import com.seldelor.gui.client.hierarchy.OnDemandTreeNode;
import com.seldelor.gui.client.hierarchy.TreeRenderer;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.state.StateManagerObserver;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.visual.graph.util.NodeInfo;

import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class CollationTree extends JTree implements StateManagerEventHandler, DragGestureListener
{
	private static final Logger logger = LogFactory.getSimpleLogger("CollationTree");
	
	/**
	 * Null when the version is -1; otherwise it routes state changes for that version to
	 * updateState.
	 */
	private StateManagerObserver stateManagerObserver = null;
	
	/**
	 * Passed on to the tree built by copyToSkeletalTree, so the copy observes the same version.
	 */
	protected long version;
	
	public CollationTree()
	{
		this(-1);
	}
	
	public CollationTree(long version)
	{
		this.version = version;
		init();

		setRowHeight(24);

		// a version of -1 means no state observation
		if(version != -1)
			stateManagerObserver = new StateManagerObserver(version, this);	
	}
	
	protected TreeDragSourceListener dragSourceListener;
	
	public void registerForDnd()
	{
		this.dragSourceListener = new TreeDragSourceListener();
		DragSource dragSource = DragSource.getDefaultDragSource();
		// Registers this tree as its own gesture listener for copy or move drags;
		// dragGestureRecognized then uses the listener created just above.
		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);

	}
	
	/**
	 * Installs the custom renderer and a placeholder root holding the localized no-data text. The
	 * root is hidden and its children get expand handles, so each top-level node looks like a
	 * root.
	 */
	protected void init()
	{
		setCellRenderer(new TreeRenderer());
		setRootVisible(false);
		setShowsRootHandles(true);
		
		DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
		treeModel.setRoot(new DefaultMutableTreeNode(GuiClientLocalizedMessages.getUIString("no_data")));

	}
	
	/**
	 * Walks the whole model depth-first, children before parents, and returns the first node whose
	 * component GUID equals objectId. Returns null when the root is not a TopologyTreeNode, as
	 * with the placeholder root, or when nothing matches.
	 */
	protected TopologyTreeNode findNodeById(Guid objectId)
	{
		DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
		
		if (!(treeModel.getRoot() instanceof TopologyTreeNode)) {
			return null;	
		}
			
	    TopologyTreeNode rootNode = (TopologyTreeNode)treeModel.getRoot(); 
		
		if(treeModel.getRoot() instanceof TopologyTreeNode) 
		{
			rootNode = (TopologyTreeNode)treeModel.getRoot(); 
			
			Enumeration enumr = rootNode.depthFirstEnumeration();
			TopologyTreeNode nextNode = null;
			TreeNodeComponent tnc = null;
			while(enumr.hasMoreElements())
			{
				nextNode = (TopologyTreeNode)enumr.nextElement();
				if(nextNode.getUserObject() instanceof TreeNodeComponent)
				{
					tnc = (TreeNodeComponent)nextNode.getUserObject();
					if (tnc.getComponentCategory() == 1)
					    continue; // navigation nodes are not matched by GUID
					Guid id = tnc.getGuid();
					// objectId is the receiver here, so a null objectId throws once a node with a
					// GUID is reached.
					if(id != null && objectId.equals(id))
						return nextNode;
					
				}
			}
			
		}
		else
		{
			return null;
		}
		return null;
	}
	
	public void updateState(StateChangeEvent event) {
		// Events with category 3 are ignored. For other events an unknown GUID does nothing, and a
		// found node takes the event's new severity.
		if (!(event.getCategory() == 3)) {
			TopologyTreeNode node = findNodeById(event.getGuid());

			if (node != null) {
				if (event != null)
					node.setSeverityState(event.getNewSeverity());
				else
					node.setSeverityState(1);
				repaint();
			}
		}
	}
	   
	/**
	 * Leaves version at its default 0 and creates no state observer.
	 */
	public CollationTree(DefaultMutableTreeNode node)
	{
		super(node);
		init();
		setRowHeight(24);
	}

	
	
	/**
	 * Builds a new tree holding only the navigation skeleton and expects the current root to be a
	 * TopologyTreeNode. Example: root(nav) has children A(nav, holding object X) and B(object,
	 * holding C(nav)). The copy is root with A only: X is dropped, and C is lost with B because
	 * recursion stops at any non-navigation node.
	 */
	public CollationTree copyToSkeletalTree()
	{
		DefaultTreeModel fullTreeModel = (DefaultTreeModel)getModel();
	    TopologyTreeNode root = (TopologyTreeNode)fullTreeModel.getRoot();		
	    TopologyTreeNode copyRoot = copyNode(root);	    
	    DefaultTreeModel copyModel = new DefaultTreeModel(copyRoot);

	    CollationTree colTree = new CollationTree(version);
	    colTree.setModel(copyModel);
	    
	    return colTree;
	}

	protected TopologyTreeNode copyNode(TopologyTreeNode node)
	{
		TreeNodeComponent treeNodeComponent = (TreeNodeComponent)node.getUserObject();
		
		TopologyTreeNode copyNode = null;
		
		// A non-navigation node yields null, which the caller drops together with its subtree.
		if( isNavigationObject(treeNodeComponent) )
		{
			copyNode = new TopologyTreeNode(treeNodeComponent);
			
			Enumeration children = node.children();
			TopologyTreeNode child = null;
			
			while(children.hasMoreElements())
			{
				child = (TopologyTreeNode)children.nextElement();
				TopologyTreeNode copyChild = copyNode(child);
				if( copyChild != null )
					copyNode.add(copyChild);
			}
		}
		
		return copyNode;
	}
	
	/**
	 * Despite the name, scans every node in the tree rather than the user's selection. It collects
	 * GUIDs of non-navigation nodes whose class name differs from classToIgnore, in depth-first
	 * order. Every node's user object, root included, must be a TreeNodeComponent or the cast
	 * fails; a null classToIgnore filters nothing.
	 */
	public Guid[]  getSelectedComponents(String classToIgnore)
	{
		DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
	    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)treeModel.getRoot();		
	    
		Enumeration enumr = rootNode.depthFirstEnumeration();
		
		ArrayList list = new ArrayList(4);

		DefaultMutableTreeNode child = null;

		while (enumr.hasMoreElements()) 
		{
			// add all objects except navigation ones
			child = (DefaultMutableTreeNode) enumr.nextElement();
			TreeNodeComponent tnc = (TreeNodeComponent) child.getUserObject();
			if( !isNavigationObject(tnc) && !tnc.getClassName().equals(classToIgnore))
				list.add(tnc.getGuid());
		}
		
		Guid [] retVal = new Guid[list.size()];
		for( int i = 0; i < retVal.length; i++ )
			retVal[i] = (Guid )list.get(i);
		
		return retVal;
	}

	/**
	 * Same scan and filter as getSelectedComponents, returning the tree nodes themselves.
	 */
	public DefaultMutableTreeNode[] getSelectedNodes(String classToIgnore)
	{
		DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
	    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)treeModel.getRoot();		
	    
		Enumeration enumr = rootNode.depthFirstEnumeration();
		
		ArrayList list = new ArrayList(4);

		DefaultMutableTreeNode child = null;

		while (enumr.hasMoreElements()) 
		{
			// add all objects except navigation ones
			child = (DefaultMutableTreeNode) enumr.nextElement();

			TreeNodeComponent tnc = (TreeNodeComponent) child.getUserObject();
			if( !isNavigationObject(tnc) && !tnc.getClassName().equals(classToIgnore))
				list.add(child);
		}
		
		DefaultMutableTreeNode [] retVal = new DefaultMutableTreeNode[list.size()];
		for( int i = 0; i < retVal.length; i++ )
			retVal[i] = (DefaultMutableTreeNode )list.get(i);
		
		return retVal;
	}

	/**
	 * Same scan and filter again, returning a root-to-node TreePath for each kept node.
	 */
	public ArrayList getSelectedPaths(String classToIgnore)
	{
		DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
	    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)treeModel.getRoot();		
	    
		Enumeration enumr = rootNode.depthFirstEnumeration();
		
		ArrayList list = new ArrayList(4);

		DefaultMutableTreeNode child = null;

		while (enumr.hasMoreElements()) 
		{
			// add all objects except navigation ones
			child = (DefaultMutableTreeNode) enumr.nextElement();

			TreeNodeComponent tnc = (TreeNodeComponent) child.getUserObject();
			if( !isNavigationObject(tnc) && !tnc.getClassName().equals(classToIgnore))
				list.add(new TreePath(child.getPath()));
		}
		
		return list;
	}
	
	/**
	 * Unlike the methods above, reads the actual selection. No selection gives an empty array,
	 * navigation nodes are dropped and no class filter applies.
	 */
	public DefaultMutableTreeNode[] getUserSelectedNodes()
	{
		TreePath[] selectedPaths = this.getSelectionPaths();
		if( selectedPaths == null )
			return new DefaultMutableTreeNode[0];
		
		ArrayList list = new ArrayList(4);
		
		for(int i = 0; i < selectedPaths.length; i++)
		{
			TreePath selectedPath = selectedPaths[i];
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
			
			TreeNodeComponent tnc = (TreeNodeComponent) node.getUserObject();		 
			if( !isNavigationObject(tnc) )
				list.add(node);
		}
		
		return (DefaultMutableTreeNode[])list.toArray(new DefaultMutableTreeNode[0]);
	}
	
	protected boolean isNavigationObject(TreeNodeComponent nodeComponent)
	{
		// A null component counts as navigation, so nodes without data are skipped by the
		// collectors and kept by copyNode.
		if( nodeComponent == null || nodeComponent.getComponentCategory() == 1)
			return true;
		else
			return false;
	}
	/**
	 * Fixed size a surrounding scroll pane uses as its viewport, whatever the tree's content.
	 */
	public Dimension getPreferredScrollableViewportSize() {
        return new Dimension(200, 400);
    }

	/**
	 * Construct the string contained in the DND payload and initiate the drag.
	 */
	public void dragGestureRecognized(DragGestureEvent dge)
	{
		String textStart = "<DragInformation>";
		String textEnd = "</DragInformation>";
		TreePath[] paths = getSelectionPaths();
		if( paths == null )
			return;

		String text = textStart;

		String iconName = null;
		for( int i = 0; i < paths.length; i++ ){
			TopologyTreeNode node = null;

			// the tree may contain an OnDemand node, so that has to be handled too
			if( paths[i].getLastPathComponent() instanceof TopologyTreeNode )
				node = (TopologyTreeNode)paths[i].getLastPathComponent();
			else{
				// An OnDemandTreeNode is unwrapped to the TopologyTreeNode returned by its
				// getNode.
				node = ((OnDemandTreeNode)paths[i].getLastPathComponent()).getNode();
			}
			
			TreeNodeComponent treeNode = (TreeNodeComponent)node.getUserObject();

			// Each selected path adds one Node element, so the payload wraps one Node per
			// selection, in selection order.
			text += convertNodeInfo(treeNode);

			// get icon
			NodeInfo info = GuiUtil.motherOfAllIfStatements(treeNode.getClassName(), treeNode.getCollationSubType(), treeNode.getCollationType(), treeNode.getDisplayName(), 2, -1, treeNode.getVirtualType());

			if( info == null )
				return; // cant get info (icon), lets just say we dont allow a drag
			// Overwritten on each pass, so the drag shows the icon of the last selected path.
			iconName = info.getTreeIcon();
		}

		text += textEnd;
		this.dragSourceListener.initiateDrag(dge, text, iconName);
	}


	/**
	 * Produces one Node fragment with name, class, collation type, GUID and tree icon name; the
	 * SubType element is also filled from getClassName. The IconName element is left empty when
	 * GuiUtil gives no icon.
	 */
	public String convertNodeInfo( TreeNodeComponent treeNode ) {
		NodeInfo nodeInfo = GuiUtil.motherOfAllIfStatements(treeNode.getClassName(), treeNode.getCollationSubType(), treeNode.getCollationType(), treeNode.getDisplayName(), 2, -1, treeNode.getVirtualType());
		String info = "<Node>";
		info += "<Name>" + treeNode.getDisplayName() + "</Name>";
		info += "<ClassName>" + treeNode.getClassName()+ "</ClassName>";		
		info += "<SubType>" + treeNode.getClassName()+ "</SubType>";		
		info += "<CollationType>" + treeNode.getCollationType()+ "</CollationType>";	
	    Object id = treeNode.getGuid();
		if (id instanceof Long)
		{
		    info += "<ID>" + treeNode.getGuid()+ "</ID>";
		    }
		else
		{
		    info += "<ID>" + id+ "</ID>";
		}
		if (nodeInfo != null && nodeInfo.getTreeIcon() != null) {
		    info += "<IconName>"+ nodeInfo.getTreeIcon() + "</IconName>";
		} else
		{
		    info += "<IconName></IconName>";
		}

		info += "</Node>";
		return info;
	}
}
