package com.seldelor.gui.client.util;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.viewmgr.data.ViewComponent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This class brins up a dialog of a delete tree to prompt a user for the list
 * of objects to delete. The tree is not editable, only the selected check box
 * is editable.
 */
class DeleteDialog extends BaseDialog {

	// The tree of objects to be deleted
	private DeleteSelectionTree treeList;

	// The root node of the above tree
	private DefaultMutableTreeNode top;

	/**
	 * Stored but not read elsewhere in this class; the selection tree is built with 0L instead.
	 */
	private long version;

	// All the buttons in the tree list panel
	private JButton clearAll;
	private JButton selectAll;
	private JButton expandAll;
	private JButton collapseAll;

	/**
	 * Creates the dialog for the given owner frame.
	 */
	public DeleteDialog(
			JFrame owner, 
			long version) {

		super(owner, GuiClientLocalizedMessages.getUIString("title_delete_items"));
		this.version = version;
		// Called from the constructor, before createMainPanel, which builds treeList; setItems
		// relies on that panel already existing.
		setDialogType(1);
	}

	/**
	 * Sets the set of objects to be deleted.
	 */
	public void setItems(
			ModelObject[] items) {

		// treeList is created in createMainPanel, so this throws if called before the dialog
		// builds its content.
		treeList.initTree(items);
	}

	public void setItems(
		ViewComponent[] items) {
		
		treeList.initTree(items);
	}
	

	/**
	 * This method creates the content panel for this dialog If it is overridden
	 * by the derived classes then this method should return the content panel
	 * for the derived class
	 * 
	 * @return The content panel for the dialog.
	 */
	protected JPanel createMainPanel() {

		JPanel outerPanel = new JPanel(new BorderLayout());

		// Fixes the scroll area at 300 by 500 pixels and stops it shrinking below that.
		JScrollPane sPanel = new JScrollPane() {


			public Dimension getPreferredSize() {

				return new Dimension(300, 500);

			}


			public Dimension getMinimumSize() {

				return getPreferredSize();

			}


		};

		GridBagLayout gbl = new GridBagLayout();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.insets = new Insets(5, 5, 5, 5);

		JPanel panel = new JPanel(gbl);

		JLabel label = new JLabel(GuiClientLocalizedMessages.getUIString("select_the_items_to_delete_expand_an_item..."));

		gbc.fill		= GridBagConstraints.NONE;
		gbc.gridwidth	= GridBagConstraints.REMAINDER;
		gbc.anchor		= GridBagConstraints.WEST;
		gbc.weightx	= 0.0;
		gbc.weighty	= 0.0;

		APPUtilities.add(label, panel, gbl, gbc);

		treeList = new DeleteSelectionTree(0L);

		// Create a scroller for the items to be selected
		JScrollPane scroller = new JScrollPane(treeList);

		gbc.fill 	 = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx 	 = 1.0;
		gbc.weighty 	 = 1.0;

		APPUtilities.add(scroller, panel, gbl, gbc);

		// Add the buttons at the end of this pane
		gbc.insets = new Insets(5, 5, 5, 5);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		gbc.fill 	 = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx 	 = 1.0;
		gbc.weighty 	 = 0;

		APPUtilities.add(buttonPanel, panel, gbl, gbc);

		selectAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_select_all"));
		buttonPanel.add(selectAll);

		selectAll.addActionListener(this);

		clearAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_unselect_all"));
		buttonPanel.add(clearAll);

		clearAll.addActionListener(this);

		expandAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_expand_all"));
		buttonPanel.add(expandAll);

		expandAll.addActionListener(this);

		collapseAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_collapse_all"));
		buttonPanel.add(collapseAll);

		collapseAll.addActionListener(this);

		// Set the grid for proper layout.
		JPanel mainPanel = new JPanel(new GridLayout(1, 2));

		mainPanel.add(panel);

		sPanel.setViewportView(mainPanel);

		// Add the scroller to the main panel
		outerPanel.add(sPanel, BorderLayout.CENTER);

		return outerPanel;

	}


	/**
	 * Override to add additional button handling.
	 */
	public void actionPerformed(
			ActionEvent e) {

		// Select all the items
		if ( e.getSource() == selectAll) {

			select(true);
		}
		// Unselecht all the items
		else if ( e.getSource() == clearAll) {

			select(false);
		}
		// Expand all the items
		else if ( e.getSource() == expandAll) {

			// Only direct children of the root are expanded, not deeper levels.
			DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeList.getModel().getRoot();

			for (int i = 0; i < root.getChildCount(); i++) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);
				if ( child.isLeaf() == false) {

					TreePath tp = new TreePath(child.getPath());

					treeList.expandPath(tp);
				}
			}

		}
		// collapse every non-leaf child of the root
		else if ( e.getSource() == collapseAll) {

			DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeList.getModel().getRoot();

			for (int i = 0; i < root.getChildCount(); i++) {

				DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);
				if ( child.isLeaf() == false) {

					TreePath tp = new TreePath(child.getPath());

					treeList.collapsePath(tp);
				}

			}

		}
		// for all the other items use the super method.
		else {

			super.actionPerformed(e);

		}

	}


	/**
	 * Override the onOk method to ensure that there are items available to be
	 * deleted.
	 */
	public void onOk() {

		Object[] items = getDeleteItems();

		// getDeleteItems returns null when nothing is checked, so OK is refused with an error and
		// the dialog stays open.
		if ( items == null) {

			GuiUtil.showMessageDialog(getOwner(), GuiClientLocalizedMessages.getString("DeleteAction.E.15"), JOptionPane.ERROR_MESSAGE);
		}
		else {

			super.onOk();
		}

	}

	/**
	 * Simply update each the data at each node for the check boxes.
	 * 
	 * @param state
	 *            Whether to check them or not.
	 */
	public void select(
			boolean state) {

		DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeList.getModel().getRoot();

		CheckBoxListData rootData = (CheckBoxListData)root.getUserObject();
		// Checks the root and its direct children only; grandchildren keep their state.
		rootData.isSelected = state;

		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);
			CheckBoxListData childData = (CheckBoxListData)child.getUserObject();
			childData.isSelected = state;
		}
		treeList.repaint();
	}

	/**
	 * Gets the list of delete items. The list is based on what check boxes are
	 * selected.
	 * 
	 * @return The delete items
	 */
	public Object[] getDeleteItems() {

		DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeList.getModel().getRoot();

		ArrayList list = new ArrayList();

		for (int i = 0; i < root.getChildCount(); i++) {

			DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);

			CheckBoxListData data = (CheckBoxListData)child.getUserObject();

			if ( data.isSelected ) {

				list.add(data.data);

			}

		}

		// list is never null; an empty selection gives null rather than an empty array.
		if ( list == null || list.size() == 0 ) {
			return null;
		}
		// The array type follows the first selected item, so mixing ModelObject and ViewComponent
		// items would fail in toArray.
		if (list.get(0) instanceof ModelObject ) {
			return (ModelObject[])list.toArray(new ModelObject[0]);
		}
		return (ViewComponent[])list.toArray(new ViewComponent[0]);
		
	}

}
