/*
 * Supplies the text and icons for event nodes in the tree column of the event table. For a node
 * holding an event, the text is the display name of the event's model object when its class name
 * resolves, otherwise the attribute name, and the tooltip repeats the text. getNodeIcon picks open
 * or closed folders for branches and a type-specific icon for leaves, looked up through
 * GuiUtil.motherOfAllIfStatements and the Icons registry. The table-cell path does the same, but
 * fetches the model object by guid from the frame for this renderer's version.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.visual.graph.util.NodeInfo;
import com.klg.jclass.util.treetable.JCTreeIconRenderer;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;

class EventTreeTableCellRenderer extends DefaultTreeCellRenderer implements
		JCTreeIconRenderer, TableCellRenderer {
	private static final Logger logger = LogFactory
			.getSimpleLogger("EventTreeTableCellRenderer");

	/**
	 * These icons are fetched once per renderer from the shared Icons registry by key.
	 */
	Icon expandedNodeIcon = Icons.getInstance().getIcon("folder.open");

	Icon collapsedNodeIcon = Icons.getInstance().getIcon("folder.closed");

	Icon blankIcon = Icons.getInstance().getIcon("blank");

	Icon eventIcon = Icons.getInstance().getIcon("icon_alarm");

	/**
	 * Selects which GuiMain frame getObject asks for model objects.
	 */
	private long version;

	public EventTreeTableCellRenderer(long version) {
		this.version = version;
	}

	public String getToolTipText() {
		return this.getText();
	}

	private HashMap discoveryRuns = new HashMap();

	private ModelObject getObject(Guid id) {
		return GuiMain.findFrame(version).getObject(id, this.version);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		// The superclass call applies the default tree styling first; setOpaque(false) then lets
		// the table's row background show through the label.
		super.getTreeCellRendererComponent(tree, value, selected, expanded,
				leaf, row, hasFocus);

		setOpaque(false);

		if (value instanceof EventTableTreeNode) {
			if (((EventTableTreeNode) value).event != null) {
				StateChangeEvent event = ((EventTableTreeNode) value).event;

				HashMap map = null;
				ViewComponent comp = null;
				String className = null;
				String displayName = null;

				if (comp != null) {
					displayName = comp.getDisplayName();
					className = comp.getClassName();
				} else {
					ModelObject mo = event.getModelObject();
					className = GuiUtil.getClassName(mo);
					// A missing display name leaves the text null rather than falling back to the
					// attribute name, because only a null class name selects the attribute name.
					try {
						displayName = mo.getDisplayName();
					} catch (AttributeNotSetException e1) {
					}
				}

				if (className != null) {
					this.setText(displayName);
				} else {
					this.setText(event.getAttributeName());
				}
			}

		}

		this.setToolTipText(this.getText());
		return this;

	}

	public Icon getNodeIcon(TreeModel treeModel, Object node,
			Object userObject, Class nodeClass, boolean leaf, boolean expanded,
			Icon icon) {

		// Blank is the default, so a leaf that matches none of the branches below, such as one
		// without an event, gets no visible icon.
		Icon nodeIcon = blankIcon;

		if (!leaf) {
			if (expanded) {
				nodeIcon = expandedNodeIcon;

			} else {
				nodeIcon = collapsedNodeIcon;
			}

		}

		else {
			try {
				DefaultMutableTreeNode aNode = (DefaultMutableTreeNode) node;
				if (aNode instanceof EventTableTreeNode) {
					if (((EventTableTreeNode) aNode).event != null) {
						StateChangeEvent event = ((EventTableTreeNode) aNode).event;

						// Category 3 events always keep the blank icon.
						if (event != null
								&& (event.getCategory() == 3)) {
							icon = blankIcon;
						} else {
							HashMap map = null;
							ViewComponent comp = null;
							String className = null;
							String displayName = null;
							String subType = null;
							String collationType = null;

							if (comp != null) {
								displayName = comp.getDisplayName();
								className = comp.getClassName();
								collationType = comp.getCollationType();
								subType = comp.getCollationSubType();
							} else {
								ModelObject mo = event.getModelObject();
								className = GuiUtil.getClassName(mo);
								collationType = GuiUtil.getCollationType(mo);
								subType = GuiUtil.getSubType(mo);
								if (mo.hasDisplayName())
								{
									displayName = mo.getDisplayName();
								}
							}

							// Besides choosing the icon, this also sets the label text.
							if (className != null) {
								this.setText(displayName);

								// DiscoveryRun objects get no type icon and stay blank.
								if (!className.equals("com.seldelor.platform.model.discovery.DiscoveryRun")) {
									NodeInfo info = GuiUtil.motherOfAllIfStatements(
											className, subType, collationType,
											displayName,
											2);

									nodeIcon = Icons.getInstance().getIcon(
											info.getTreeIcon());
									// The subnet icon is used only when the icon passed in by the
									// table is null and the event was not propagated; it then
									// replaces the type icon.
									if (icon == null && !event.getPropagated())
									{
										nodeIcon = Icons.getInstance().getIcon(
												"subnet");
									}
								}
							}

						}
					}
				}
			} catch (AttributeNotSetException e) {
				// A missing attribute while reading the model object falls back to the blank icon.
				nodeIcon = blankIcon;
			}
		}

		// A null icon from any branch falls back to blank.
		if (nodeIcon == null) {
			nodeIcon = blankIcon;
		}

		return nodeIcon;

	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		if (value instanceof EventTableTreeNode) {
			if (((EventTableTreeNode) value).event != null) {
				StateChangeEvent event = ((EventTableTreeNode) value).event;

				String className = null;
				String displayName = null;
				String subType = null;
				String collationType = null;

				// Unlike the tree path, the model object comes by guid from the frame for this
				// version, not from the event itself.
				ModelObject mo = this.getObject(event.getGuid());
				className = GuiUtil.getClassName(mo);
				collationType = GuiUtil.getCollationType(mo);
				subType = GuiUtil.getSubType(mo);

				try {
					displayName = mo.getDisplayName();
				} catch (AttributeNotSetException eww) {
				}

				if (className != null) {
					this.setText(displayName);

					if (!className.equals("com.seldelor.platform.model.discovery.DiscoveryRun")) {
						NodeInfo info = GuiUtil.motherOfAllIfStatements(className,
								subType, collationType, displayName,
								2);

						Icon icon = Icons.getInstance().getIcon(info.getTreeIcon());

						// Here the subnet fallback checks the icon just looked up, so it replaces
						// a missing type icon for events that were not propagated.
						if (icon == null && !event.getPropagated()) {
							icon = Icons.getInstance().getIcon("subnet");
						}
						this.setIcon(icon);
					} else {
						this.setIcon(null);
					}

				} else {
					// With no class name, the raw guid is shown with no icon.
					this.setText(event.getGuid().toString());
					this.setIcon(null);
				}

			}
		}

		this.setToolTipText(this.getText());

		return this;

	}
}
