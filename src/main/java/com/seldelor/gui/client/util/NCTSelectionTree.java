package com.seldelor.gui.client.util;

import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.reports.ListComboBoxElement;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.relationships.data.RelRowData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * Check-box tree over a caller-supplied model. A NODE tree has its leaves regrouped under category
 * nodes, one per distinct class, subtype and type. A RELATIONSHIP tree keeps the model's layout.
 * Selection state lives in the node user objects, not in the JTree selection.
 */
public class NCTSelectionTree extends JTree implements TreeWillExpandListener
{
    private DefaultMutableTreeNode root;
    private DefaultTreeModel treeModel;
    private boolean ignoreClick;
    private static final Logger logger = LogFactory.getSimpleLogger(NCTSelectionTree.class.getSimpleName());
    
    /**
     * Type codes for initTree; any value other than NODE leaves the model's layout unchanged.
     */
    public static int RELATIONSHIP = 1;
    public static int NODE = 2;

    /**
     * Constructor for the selection tree
     */
    public NCTSelectionTree()
    {
        // Set up the tree
        setCellRenderer(new NCTTreeRenderer());
        addMouseListener(new NCTMouseListener());         
        // The tree listens to its own expand and collapse events so that a click that toggles a
        // node can be told apart from a click on a check box.
        addTreeWillExpandListener(this);
        
        // Set up necessary flags
        ignoreClick = false;
    }
    
    /**
     * Method to initialize the tree with the specified model
     * @param model The model to initialize this tree with
     * @param type The type of tree that we want to generate
     */
    public void initTree(DefaultTreeModel model, int type)
    {
    	// Order matters: categorizing must run before setModel and convertObjects, so the new
    	// category nodes also get wrapped and counted.
    	logger.debug("Model:  " + model);
    	
        // Get the model
        treeModel = model;
        
        // Categorize the tree
        if (type == NCTSelectionTree.NODE)
        {
        	categorizeNodeTree();
        }
        
        // Set the model
        setModel(treeModel);
        
        // Get the root
        root = (DefaultMutableTreeNode) treeModel.getRoot();

        // Recursively step down the tree and turn all the user 
        // objects into ChecBoxListData objects
        convertObjects(root);

        // Notify the listeners that the structure has changed
        treeModel.nodeStructureChanged(root);
        
        // Expand all levels in the tree
        if (type == NCTSelectionTree.NODE)
        {
        	// Only NODE trees expand here, and category nodes holding only leaves stay collapsed.
        	expandAllNonCategory(root);
        }
        
        // Set the flag to ignore clicks in the tree to be false
        ignoreClick = false;
    }
        
    /**
     * Method to recursively step down through the tree and convert
     * user objects by replacing them with CheckBoxListData objects
     * @param node The current node that we are working on
     */
    private void convertObjects(DefaultMutableTreeNode node)
    {
        // Wraps TreeNodeComponent and ListComboBoxElement user objects in unselected
        // CheckBoxListData, depth first. Any other user object, and the root itself, is left as
        // is.
        if (node != null)
        {
            // Get the child count
            int count = node.getChildCount();
            
            // Iterate over the child nodes
            for (int i = 0; i < count; i++)
            {
                // Get the current child
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
                
                // Get the object instance of the user data for this child node
                Object userData = child.getUserObject();
                
                if (userData instanceof TreeNodeComponent)
                {
                    // Create a new CheckBoxListData object to replace
                    CheckBoxListData checkData = new CheckBoxListData(false, userData);
                    
                    // Replace
                    child.setUserObject(checkData);
                }
                else if (userData instanceof ListComboBoxElement)
                {
                    // Create a new CheckBoxListData object to replace
                    CheckBoxListData checkData = new CheckBoxListData(false, userData);
                    // The child count is taken at wrap time. A category with three leaves shows as
                    // "Name (3)".
                    checkData.title = ((ListComboBoxElement)userData).getDisplayName()+" ("+child.getChildCount()+")";
                    
                    // Replace
                    child.setUserObject(checkData);
                }
                
                // Recursive call
                convertObjects(child);
            }
        }
    }
    
    /**
     * For every node whose children hold TreeNodeComponents, those children are regrouped under
     * new category nodes. Nodes with equal elements or equal display names share a category.
     * Categories are added in order of first appearance. Every child of such a parent is cast to
     * TreeNodeComponent, so a mixed child list fails with a ClassCastException.
     */
    private void categorizeNodeTree()
    {
    	// Create a list for all the parents
    	List nodeParents = new ArrayList();
    	
    	// Get the list of components
    	getNodeParents((DefaultMutableTreeNode) treeModel.getRoot(), nodeParents);
    	
    	// If there are components, iterate over them and rebuild the list as necessary
    	if (!nodeParents.isEmpty())
    	{
    		// Iterate over the parents
    		Iterator it = nodeParents.iterator();
    		// Adding a child to a category node detaches it from the parent, which would shift
    		// later indexes. The placeholder inserted at the same index keeps the count and the
    		// loop index valid. removeAllChildren then discards the placeholders.
    		while (it.hasNext())
    		{
    			// Get the current parent
    			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) it.next();
    			
    			// If the parent is not null, it will be the parent of a set of nodes
    			if (parent != null)
    			{
    				// Create a list to hold the categories for the current parent
    				List categories = new ArrayList();
    				
        			// Get the child count
        			int count = parent.getChildCount();

        			// Iterate over the children
        			for (int i=0; i<count; i++)
        			{
        				// Get the child
        				DefaultMutableTreeNode child = (DefaultMutableTreeNode) parent.getChildAt(i);
        				
        				// Get the user object
        				TreeNodeComponent component = (TreeNodeComponent) child.getUserObject();
        				
        				// Determine the class name, collation subtype and collation type
        				String className = component.getClassName();
        				String subType = component.getCollationSubType();
        				String collationType = component.getCollationType();
        				
        				// Create a ListComboBoxElement with this class name, subtype and type
        				ListComboBoxElement element = new ListComboBoxElement(className, subType, collationType);
        				
        				// Create a new category node with this category
        				DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(element);
        				
        				// Determine if this node category is already in the list
        				if (!isPresent(categories, categoryNode))
        				{
        					// We do not have a category in the set of categories for this parent that matches the
        					// category for this node, so we can add it to the list of categories
        					
        					// Add the current child to the category node
        					categoryNode.add(child);
        					
        					// Add a placeholder in place of the moved child so the child indexes stay intact
        					parent.insert(new DefaultMutableTreeNode("placeholder"), i);
        					
        					// Add the node with this category to the list of categories
        					categories.add(categoryNode);
        				}
        				else
        				{
        					// We do have a category in the set of categories for this parent that matches the
        					// category for this node, so we need to find the matching category node and add this
        					// child to that category, then we can continue on.
        					
        					// Add the node to the corresponding category
        					addToCategory(categories, child);
        					
        					// Add a placeholder in place of the moved child so the child indexes stay intact
        					parent.insert(new DefaultMutableTreeNode("placeholder"), i);
        				}
        			}
        			
        			// Now we need to remove all the children from parent
        			parent.removeAllChildren();
        			
        			// Iterate over the categories and insert them into the parent
        			if (!categories.isEmpty())
        			{
        				// After this, the parent's only children are the category nodes.
        				Iterator itc = categories.iterator();
        				while (itc.hasNext())
        				{
        					// Insert the current category into the parent
        					parent.add((DefaultMutableTreeNode) itc.next());
        				}
        			}
        			
    			}
    		}
    	}
    }
    
    /**
     * Moves the element under each category whose element is equal to, or has the same display
     * name as, one built from the element's component. Because add detaches the node first, the
     * node ends up under the last matching category.
     */
    private void addToCategory(List<DefaultMutableTreeNode> nodes, DefaultMutableTreeNode element)
    {
    	// Iterate over the nodes
    	Iterator<DefaultMutableTreeNode> it = nodes.iterator();
    	while (it.hasNext())
    	{
    		DefaultMutableTreeNode node = it.next();
    		
    		// Get the user object
    		ListComboBoxElement existing = (ListComboBoxElement) node.getUserObject();
    		
			// Get the user object
			TreeNodeComponent component = (TreeNodeComponent) element.getUserObject();
			
			// Determine the class name, collation subtype and collation type
			String className = component.getClassName();
			String subType = component.getCollationSubType();
			String collationType = component.getCollationType();
			
			// Create a ListComboBoxElement with this class name, subtype and type
			ListComboBoxElement candidate = new ListComboBoxElement(className, subType, collationType);
			
			// Determine if the two user objects are equal or if the display names are equal
			if (existing.equals(candidate) || existing.getDisplayName().equals(candidate.getDisplayName()))
			{
				// We have a match, add the element to the node
				node.add(element);
			}
    	}
    }
    
    /**
     * True if any category in the list matches by equals or by display name. An empty list gives
     * false.
     */
    private boolean isPresent(List<DefaultMutableTreeNode> nodes, DefaultMutableTreeNode element)
    {
    	boolean isPresent = false;
    	
    	// Iterate over the objects in the list
    	Iterator<DefaultMutableTreeNode> it = nodes.iterator();
    	while (it.hasNext())
    	{
    		// Get the current node
    		DefaultMutableTreeNode node = it.next();
    		
    		// Get the user objects
    		ListComboBoxElement existing = (ListComboBoxElement) node.getUserObject();
    		ListComboBoxElement candidate = (ListComboBoxElement) element.getUserObject();
    		
			// Determine if the two user objects are equal or if the display names are equal
			if (existing.equals(candidate) || existing.getDisplayName().equals(candidate.getDisplayName()))
			{
				isPresent = true;
			}
    	}
    	
    	return isPresent;
    }
    
    /**
     * Collects, depth first, each node that has at least one direct child holding a
     * TreeNodeComponent. Children before that first child are searched recursively. Once such a
     * child is found, the parent is added once and its remaining children are not visited. Nodes
     * below a node parent are therefore never searched.
     */
    private void getNodeParents(DefaultMutableTreeNode node, List<DefaultMutableTreeNode> parents)
    {
    	// We need to iterate over all of the node children and see if they have a TreeNodeComponent user object
    	
    	int count = node.getChildCount();
    	
    	// Iterate over the children
    	for (int i=0; i<count; i++)
    	{
    		// Get the child
    		DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
    		
    		// Only children holding a TreeNodeComponent mark their parent as a node parent
    		if (child.getUserObject()!=null && child.getUserObject() instanceof TreeNodeComponent)
    		{
    			// Get the parent
    			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) child.getParent();
    			
    			// A child from getChildAt always has this node as its parent, so this holds
    			// whenever the branch is reached.
    			if (parent != null)
    			{
    				logger.debug("Adding Parent:  ");
    				parents.add(parent);
    				
    				// We have found a parent and that means that all of this parent's 
    				// leaves should also be instances of DefaultMutableTreeNodes but 
    				// may not have TreeNodeComponents as their user objects
    				return;
    			}
    		}
    		else
    		{
    			getNodeParents(child, parents);
    		}
    	}
    }
    
    /**
     * Method for the recursion function
     * @param node Node to start the traversal at
     * @param types List that receives the selected nodes
     */
    private void traverse(DefaultMutableTreeNode node, List<DefaultMutableTreeNode> types)
    {
        // Iterate over the children
        int count = node.getChildCount();
        // Leaves holding check box data are treated as end points. Every other child is searched
        // recursively.
        for (int i=0; i<count; i++)
        {
            // Get the current child
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            
            // Only leaves holding check box data can be selected node types
            if (child.isLeaf() && child.getUserObject() != null && child.getUserObject() instanceof CheckBoxListData)
            {
                // Get the check box data for this node
                CheckBoxListData data = (CheckBoxListData)child.getUserObject();

                // If this node is selected we want to add it to the 
                // list of types that we have selected
                if (data.isSelected && data.data != null && data.data instanceof TreeNodeComponent)
                {
                    // Update the user objects so that only the display name shown
                    child.setUserObject(data.data);

                    // Add the node to the list
                    types.add(child);
                }
            }
            else 
            {
                // Recursively traverse the child
                traverse(child, types);
            }
        }
    }
    
    /**
     * Method to get a list of all the selected-checked nodes in the tree
     * @return An ArrayList of the selected nodes
     */
    public ArrayList getSelectedNodeTypes()
    {
        // Each matching node's user object is put back to the bare TreeNodeComponent. After one
        // call those leaves no longer hold CheckBoxListData, so a second call no longer finds
        // them.
        ArrayList nodes = new ArrayList();
        
        // Traverse the tree
        traverse(root, nodes);
        
        return nodes;
    }
    
    /**
     * Method to iterate over the tree and return a list of the nodes representing the selected relationships
     * @return An ArrayList of the selected relationships
     */
    public ArrayList getSelectedRelationships()
    {
    	// Only the root's direct children are returned. A relationship counts if it is checked
    	// itself, or if any direct child holding RelRowData is checked.
    	ArrayList rels = new ArrayList();
    	
    	// Iterate over the children (the nodes have either RelRowData objects or Strings as their
    	// user objects,
    	int count = root.getChildCount();
    	for (int i=0; i<count; i++)
    	{
    		// Get the current child
    		DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
    		
    		// If this user data object is an instance of RelRowData then we need to add it 
    		// to the list (it indicates a bi-directional relationship)
    		if (child.getUserObject() instanceof RelRowData)
    		{
    			// Cast the user data object to RelRowData
    			RelRowData childData = (RelRowData) child.getUserObject();
    			
    			// Check to see if it is checked
    			if (childData.isSelected())
    			{
    				// A checked relationship is added without looking at its children.
    				rels.add(child);
    			}
    			else if (!childData.isSelected() && child.getChildCount()>0)
    			{
    				// We have an unselected bi-directional relationship, so we need to check the children
    				// to see if child directions are selected.  If which case we are going to include this
    				// relationship in the return
    				boolean directionSelected = false;
    				
    				// We need to iterate over all the children of this child
    		    	int count2 = child.getChildCount();
    		    	for (int k=0; k<count2; k++)
    		    	{
    		    		// Get the current child (the nodes have either RelRowData objects
    		    		// or Strings as their user objects
    		    		DefaultMutableTreeNode child2 = (DefaultMutableTreeNode) child.getChildAt(k);
    		    		
    		    		// If this child is a RelRowData object, we need to check if it is
    		    		// selected
    		    		if (child2.getUserObject() instanceof RelRowData)
    		    		{
    		    			// Cast the user data object to RelRowData
    		    			RelRowData childData2 = (RelRowData) child2.getUserObject();
    		    			
    		    			// Check to see if it is checked
    		    			if (childData2.isSelected())
    		    			{
    		    				directionSelected = true;
    		    			}
    		    		}
    		    	}
    		    	
    		    	// If a direction in any part of the parent bi-directional relationship is checked 
    		    	// then we need to include this parent in the list
    		    	if (directionSelected)
    		    	{
    		    		rels.add(child);
    		    	}
    			}
    		}
    	}

    	return rels;
    }
    
    /**
     * Recursive method for (select) to travers the tree and update the selections
     * @param node Node to start tree traversal at
     * @param select Select or deselect the nodes
     */
    public void select(DefaultMutableTreeNode node, boolean select)
    {           
        // Iterate over the children
        int count = node.getChildCount();
        // Sets every RelRowData and CheckBoxListData below the node, at all depths. Other user
        // objects are passed over, but their subtrees are still visited.
        for (int i=0; i<count; i++)
        {
            // Get the current child
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);

            if (child.getUserObject() instanceof RelRowData)
            {
            	// Cast the user data object to RelRowData
            	RelRowData childData = (RelRowData) child.getUserObject();
            	
            	// Set the selected check box to the value 
            	childData.setSelected(select);
            }
            else if (child.getUserObject() instanceof CheckBoxListData)
            {
            	// Cast the user data object to CheckBoxListData
            	CheckBoxListData childData = (CheckBoxListData) child.getUserObject();
            	
            	// Set the selected check box to the value 
            	childData.isSelected = select;
            }
            
            // Recursively traverse the children
            select(child, select);
        }
    }
    
    /**
     * Method to select all or deselect all
     * @param select Select all or deselect all
     */
    public void select(boolean select)
    {
        select(root, select);
        // The check state lives in user objects and not in the tree model, so no model event
        // fires. The repaint is what shows the change.
        validate();
        repaint();
    }
    
    /**
     * Method to select all the nodes
     */
    public void selectAll()
    {
        select(true);
    }
    
    /**
     * Method to deselect all the nodes
     */
    public void clearAll()
    {
        select(false);
    }
    
    /**
     * Method to collapse the tree
     */
    public void collapseTree()
    {
      // Works from the bottom row up, so collapsing a row never shifts the indexes of rows still
      // to be visited. Starting at getRowCount, one past the last row, is harmless.
      for (int i=getRowCount(); i>=0; i--)
      {
        collapseRow(i);
      }
    }
    
    /**
     * Method to expand all nodes in the tree
     */
    public void expandTree()
    {
        expandAll(root);
    }
    
    /**
     * Utility method to expand all nodes in the tree
     * @param node Node to start expanding at
     */
    public void expandAll(DefaultMutableTreeNode node)
    {
                // getChildCount is read on each pass. The count is unaffected by expanding, since
                // expanding changes only the view.
                for (int i=0;i<node.getChildCount();i++)
                {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
                        
                    if(!child.isLeaf())
                    {
                        // Loop through to expand the 1st level
                        TreePath tp = new TreePath(child.getPath());
                        expandPath(tp);
                                                
                        expandAll(child);
                    }
                }
    }
    
    /**
     * Utility method to expand all nodes in the tree except the category level
     * @param node Node to start expanding at
     */
    public void expandAllNonCategory(DefaultMutableTreeNode node)
    {
    			// getDepth above 1 means the node has grandchildren. A child of depth 1 has only
    			// leaf children, such as a category of leaves, and is left collapsed.
    			if (node.getDepth()>1)
    			{
    				for (int i=0;i<node.getChildCount();i++)
    				{
    					DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);

    					if(!child.isLeaf() && child.getDepth()>1)
    					{
    						// Loop through to expand the 1st level
    						TreePath tp = new TreePath(child.getPath());
    						expandPath(tp);

    						expandAllNonCategory(child);
    					}
    				}
    			}
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
    	// Set before any expand or collapse. Nothing in this class clears it except initTree and
    	// setIgnoreClick, so the reader of getIgnoreClick must reset it.
    	ignoreClick = true;
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
    	ignoreClick = true;
    }

	/**
	 * @return the ignoreClick
	 */
	public boolean getIgnoreClick()
	{
		return ignoreClick;
	}

	/**
	 * @param ignoreClick the ignoreClick to set
	 */
	public void setIgnoreClick(boolean ignoreClick)
	{
		this.ignoreClick = ignoreClick;
	}
}
