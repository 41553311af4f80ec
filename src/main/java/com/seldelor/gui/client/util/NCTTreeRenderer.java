package com.seldelor.gui.client.util;

import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.reports.ListComboBoxElement;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.relationships.data.RelRowData;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * A class to display the custom tree renderer
 */
class NCTTreeRenderer extends JPanel implements TreeCellRenderer
{
	/**
	 * A single panel is reused to draw every cell. Each branch must therefore reset every check
	 * box and label property it depends on.
	 */
	JCheckBox check;
    JLabel label;
    Font boldFont;
    Font normalFont;

    /**
     * Constructor for the custom tree renderer
     */
    public NCTTreeRenderer()
    {
        // Set the layout for this tree
    	BoxLayout box = new BoxLayout(this, BoxLayout.X_AXIS);
        setLayout(box);
        
        // Create a check box
        check = new JCheckBox();
        
        // Add the check box to the tree
        add(check);
        
        // Create a label for the text of the renderer
        label = new JLabel();
        
        // Add the label to the renderer
        add(label);
        
        // Set opaque
        setOpaque(false);
        // Not opaque, so the tree's background shows through behind the check box and label.
        check.setOpaque(false);
        
        // Set the fonts
        normalFont = label.getFont();
        boldFont = new Font(normalFont.getName(), Font.BOLD, label.getFont().getSize());
    }
    
    /**
     * Method to get the custom component for the tree renderer
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
    	// Get this node value
        DefaultMutableTreeNode node =  (DefaultMutableTreeNode)value;
        
        // Get this node user object
        Object userData = node.getUserObject();
        
        // Reset the icon for this node
        label.setIcon(null);

        // If the user data is an instance of a CheckBoxListData we will display the node as normal
        if (userData instanceof CheckBoxListData)
        {
            // Cast the user data to the CheckBoxListData object
        	CheckBoxListData data = (CheckBoxListData)userData;

            // Make the checkbox visible
            check.setVisible(true);
            
            // Set the selected check box to the value of the check box data object selected check box
            check.setSelected(data.isSelected);
            
            // Set the string in the label to be the name
            label.setText(data.title);
           
            // Set the icon for this label if it is present
            if (data.getIcon()!=null)
            {
                // The icon is cleared before the branches, so a cell without an icon never shows
                // the previous cell's icon.
                label.setIcon(data.getIcon());
            }
        }
        
        // If the user data is an instance of a string we will display the node as normal text
        else if (userData instanceof String)
        {
        	// Directly set the text displayed on the label
        	label.setText((String)userData);
        	check.setSelected(false);
        	
        	// Make the checkbox visible
        	check.setVisible(true);
        }
        else if (userData instanceof RelRowData)
        {
            // Directly set the text displayed on the label
            label.setText(userData.toString());
            
            // Make the check box visible
        	check.setVisible(true);
        	
        	// Set the selected check box to be the value of the check box data object selected
        	check.setSelected(((RelRowData)userData).isSelected());
        }
        else if (userData instanceof TreeNodeComponent)
        {
        	// Directly set the text displayed on the label
            label.setText(((TreeNodeComponent)userData).getDisplayName());
            check.setSelected(false);

            // Make the checkbox visible
            check.setVisible(true);
            
            // Create a check box list data object for this user data
        	CheckBoxListData checkData = new CheckBoxListData(false, userData);
        	
        	// Set the user data object to be the checkDataObject
        	node.setUserObject(checkData);
        	
            // Set the icon for this label if it is present
            if (checkData.getIcon()!=null)
            {
                // Drawing a cell replaces the TreeNodeComponent with unselected CheckBoxListData.
                // Later paints read check state from the new object.
                label.setIcon(checkData.getIcon());
            }
        }
        else if (userData instanceof ListComboBoxElement)
        {
        	// Directly set the text displayed on the label
            label.setText(((ListComboBoxElement)userData).getDisplayName() + " ("+node.getChildCount()+")");
            check.setSelected(false);

            // Make the checkbox visible
            check.setVisible(true);
            
            // Create a check box list data object for this user data
        	CheckBoxListData checkData = new CheckBoxListData(false, userData);
        	
        	// The title for this data check box will be the display name + number of items
        	checkData.title = ((ListComboBoxElement)userData).getDisplayName() + " ("+node.getChildCount()+")";
        	
        	// Set the user data object to be the checkDataObject
        	node.setUserObject(checkData);
        	
            // Set the icon for this label if it is present
            if (checkData.getIcon()!=null)
            {
                // The count in the title is fixed when the category is first drawn. Children added
                // later are not reflected.
                label.setIcon(checkData.getIcon());
            }
        }
        
        // Revalidate the renderer if necessary
        revalidate();
        
        return this;
      }
}
